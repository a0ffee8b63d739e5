#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied into target/aars and target/test-aars.
# It puts each AAR's classes on the class paths, makes R and the resource APK with Debian's aapt,
# and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
out=$PWD/target

for aar in target/aars/*.aar target/test-aars/*.aar; do
  rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
for jar in target/aars/*/classes.jar; do unzip -qo "$jar" -d target/classes; done
for jar in target/test-aars/*/classes.jar; do unzip -qo "$jar" -d target/test-classes; done

# aapt v1 gives priority to the leftmost -S, so the app's own res comes first.
res=(-S src/main/res)
packages=()
for aar in target/aars/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done

mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F "$out/resources.apk"

# aapt v1 refuses non-ASCII asset paths. jar adds them with the UTF-8 flag, which Robolectric's
# reader of the APK needs to find them by name.
jar ufM "$out/resources.apk" -C src/main assets

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$out/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evraria.module_main
EOF
