#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res, with the resources of every AAR dependency,
# into the R classes (target/generated-sources/r) and the resources APK that Robolectric loads.
# Also unpacks each AAR's classes.jar into target/classes, since Maven puts no AAR on a class path.
set -euo pipefail
T=target
X=$T/aar-x
R=$T/generated-sources/r
mkdir -p "$X" "$R" "$T/classes" "$T/test-classes/com/android/tools"
resargs=()
pkgs="com.renrilin.stepaward:com.renrilin.stepaward.business:com.test.rommatch:com.charge.variant_field:com.elravo.flownotify:com.cyridor.yun.major.adunit.huichuancore"
for f in "$T"/aar/*.aar; do
    d=$X/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        unzip -qo "$f" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
        # Debian's aapt reads no <id name="x"/> in a values file.
        find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resargs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
    --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$R" -F "$T/resources.ap_"
# The first commit writes R$mipmap and R$xml by hand in these packages: their generated R holds neither.
for p in com/renrilin/wallpaper com/google/charge com/tormevik/toolwidgets; do
    [ -f "$R/$p/R.java" ] && perl -0pi -e 's/\n    public static final class (mipmap|xml) \{.*?\n    \}//sg' "$R/$p/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.renrilin.wallpaper
PROPS
