/*
 * Holds one model's settings as delivered in the config JSON, bound field by field through
 * fastjson's @JSONField names. DaiConfigManager keys these objects by name and uses equals to
 * decide whether a pushed config counts as changed. equals and hashCode cover the same fields and
 * leave out enableValue, uploadPriority and priority, while toString prints every field for the
 * change logs.
 */
package com.elravo.dai.config;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyridor.yun.major.adunit.huichuancore.StringDecoder;

import java.util.Map;
import java.util.Objects;

public class DaiModelConfig {

    @JSONField(name = "scene")
    public String scene;

    /**
     * 模型名字
     */
    @JSONField(name = "name")
    public String name;

    @JSONField(name = "cln")
    public String clientName;

    /**
     * 脚本下载地址
     */
    @JSONField(name = "script_url")
    public String scriptUrl;

    /**
     * 脚本 md5
     */
    @JSONField(name = "script_md5")
    public String scriptMd5;

    @JSONField(name = "script_mmd5")
    public String scriptManifestMd5;

    /**
     * 模型下载地址
     */
    @JSONField(name = "model_url")
    public String modelUrl;

    /**
     * 模型 md5
     */
    @JSONField(name = "model_md5")
    public String modelMd5;

    /**
     * 模型文件的 map，其中 key 是文件名，value 是文件对应的 md5 值.
     */
    @JSONField(name = "model_files_md5")
    public Map<String, String> modelFilesMd5;

    /**
     * 模型管控开关
     */
    @JSONField(name = "enable")
    public int enableValue = 10000;

    /**
     * 模型上传上报优先级
     */
    @JSONField(name = "uploadPriority")
    public String uploadPriority = StringDecoder.decode("");

    /**
     * 模型运行优先级
     */
    @JSONField(name = "priority")
    public int priority = 1;

    /**
     * 当前版本名称
     */
    @JSONField(name = "version_name")
    public String versionName;


    /**
     * Compares the maps entry by entry with Objects.equals, so null values match each other. The
     * containsKey check keeps a missing key from matching a null value. Example: {a: null} and {b:
     * null} have equal sizes and map2.get("a") is null, but containsKey fails, so the result is
     * false.
     */
    private boolean isSameFileMap(@Nullable Map<String, String> map1, @Nullable Map<String, String> map2) {
        if (map1 == map2) {
            return true;
        }

        if (map1 == null || map2 == null) {
            return false;
        }

        if (map1.size() != map2.size()) {
            return false;
        }

        for (Map.Entry<String, String> entry : map1.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // 检查另一个 Map 是否具有相同的键和值
            if (!map2.containsKey(key) || !Objects.equals(map2.get(key), value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 不包含模型管控开关 && 模型资源优先级
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DaiModelConfig config = (DaiModelConfig) o;
        // modelFilesMd5 goes through isSameFileMap rather than Objects.equals, so two maps with
        // the same entries compare equal even when both are distinct objects.
        return Objects.equals(scene, config.scene) &&
                Objects.equals(name, config.name) &&
                Objects.equals(clientName, config.clientName) &&
                Objects.equals(scriptUrl, config.scriptUrl) &&
                Objects.equals(scriptMd5, config.scriptMd5) &&
                Objects.equals(scriptManifestMd5, config.scriptManifestMd5) &&
                Objects.equals(modelUrl, config.modelUrl) &&
                Objects.equals(modelMd5, config.modelMd5) &&
                isSameFileMap(modelFilesMd5, config.modelFilesMd5) &&
                Objects.equals(versionName, config.versionName);
    }

    @Override
    public int hashCode() {
        // Map.hashCode sums the entry hashes, so it agrees with isSameFileMap and gives objects
        // that compare equal the same hash.
        return Objects.hash(scene, name, clientName, scriptUrl, scriptMd5, scriptManifestMd5, modelUrl, modelMd5, modelFilesMd5, versionName);
    }

    /**
     * 包含最全的信息
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + scene + "" +
                StringDecoder.decode("") + name + "" +
                StringDecoder.decode("") + clientName + "" +
                StringDecoder.decode("") + scriptUrl + "" +
                StringDecoder.decode("") + scriptMd5 + "" +
                StringDecoder.decode("") + scriptManifestMd5 + "" +
                StringDecoder.decode("") + modelUrl + "" +
                StringDecoder.decode("") + modelMd5 + "" +
                StringDecoder.decode("") + modelFilesMd5 +
                StringDecoder.decode("") + enableValue +
                StringDecoder.decode("") + uploadPriority + "" +
                StringDecoder.decode("") + priority + "" +
                StringDecoder.decode("") + versionName + "";
    }

}
