/*
 * Registers one provider route in the atlas that ARouter hands in: the path
 * /local/IModuleLocalService, in group local, resolves to MainTabServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyridor.yun.major.adunit.huichuancore.MainTabServiceImpl;

import java.util.Map;

/**
 * The routes of the group "local", as arouter-compiler writes them from the @Route annotations
 * (no annotation processor runs in this build). The Application adds the group to ARouter.
 */
public class ARouter$$Group$$local implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key must equal the path given to RouteMeta.build, because lookups go by that
        // key; the null gives the route no typed parameters, and -1 and Integer.MIN_VALUE fill the
        // priority and extra slots.
        atlas.put("/local/IModuleLocalService", RouteMeta.build(RouteType.PROVIDER, MainTabServiceImpl.class,
                "/local/IModuleLocalService", "local", null, -1, Integer.MIN_VALUE));
    }
}
