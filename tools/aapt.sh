#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): puts the classes of the unpacked
# AARs on the class path (target/classes), and runs Debian's aapt over src/main/res and the AARs'
# res/ to make R.java for the app, the other R packages the code names and every AAR package, and
# the resource APK that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
# R packages the code names besides the app's own (packages holding a first-commit R table are left out).
packages=(com.lanlalin.center com.lanlalin.game com.lanlalin.login)
mkdir -p "$target/classes" "$gen" "$target/res"
res_args=()
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true)
    [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*')
    for jar in "$aar"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && unzip -qo "$jar" -x 'META-INF/*')
    done
    [ -f "$aar/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    # aapt2's <id name=".."/> shorthand, which Debian's aapt (aapt1) reads only as <item type="id" ..>.
    find "$aar/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    res_args+=(-S "$aar/res")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.lanlalin.indiegame.skywar
PROPS
