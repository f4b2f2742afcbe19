#!/usr/bin/env bash
# Android steps of the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied every AAR into target/aars):
#  1. each AAR is unpacked beside itself; its classes.jar (and libs/*.jar) is unpacked into target/classes, where javac,
#     kotlinc and surefire find it;
#  2. Debian's aapt compiles src/main/res with every AAR's res/ and writes R.java for the app and
#     for each library package, and the resource .ap_ that Robolectric reads;
#  3. com/android/tools/test_config.properties tells Robolectric where the .ap_ and manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
mkdir -p $target/classes $target/generated-sources/r $target/test-classes/com/android/tools

res_args=()
packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $target/classes
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $target/generated-sources/r -F $target/resources.ap_ \
    --extra-packages "$extra"

cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cc.fenremex.eurotex
PROPS
