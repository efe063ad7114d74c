#!/usr/bin/env bash
# Called by Maven (generate-sources): turns the unpacked AARs and src/main/res into what the
# JVM build needs, since Maven puts no AAR on a class path.
#   1. each AAR's classes.jar and libs/*.jar are unpacked into target/classes;
#   2. Debian's aapt links src/main/res with every AAR's res/ into R.java (the app's package,
#      each AAR's package and the UI kit's packages) and a resource package, app.ap_;
#   3. com/android/tools/test_config.properties tells Robolectric where that package is.
# Usage: android-res.sh TARGET_DIR APP_PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
target=$1 package=$2 framework=$3
root=$(cd "$(dirname "$0")/.." && pwd)
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# unzip says 11 when an excluded name is absent: that is no failure.
unpack() { unzip -qo "$1" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$2" || [ $? -eq 11 ]; }

mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/android"
res_args=(-S "$root/src/main/res")
extra=(com.pellaria.uikit com.pellaria.recycler)
for file in "$target"/aar-files/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # AAPT2-era values that aapt 1 reads otherwise: <id name=x/> is <item type="id" name=x/>,
    # and a platform attribute in a styleable takes no format of its own.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( /|/)>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  fi
  if [ -f "$aar/classes.jar" ]; then unpack "$aar/classes.jar" "$target/classes"; fi
  for lib in "$aar"/libs/*.jar; do if [ -f "$lib" ]; then unpack "$lib" "$target/classes"; fi; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then extra+=("$pkg"); fi
  fi
done

# aapt 1 wants an id declared before a layout names it as @id/x (AAPT2 does not): declare them all.
ids="$target/android/ids/values"; mkdir -p "$ids"
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$target"/aar/*/res "$root/src/main/res" 2>/dev/null | tr -d '"' | sed 's#@id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"
res_args+=(-S "$target/android/ids")

# The manifest's ${applicationId} placeholders take the package name, as Gradle's merger does.
manifest="$target/android/AndroidManifest.xml"
sed "s/\${applicationId}/$package/g" "$root/src/main/AndroidManifest.xml" > "$manifest"
# Assets: the app's and every AAR's (pdfbox-android keeps its fonts there), merged.
assets="$target/android/assets"
mkdir -p "$assets"
for dir in "$root/src/main/assets" "$target"/aar/*/assets; do
  if [ -d "$dir" ]; then cp -r "$dir"/. "$assets"/; fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${res_args[@]}" -A "$assets" \
  --extra-packages "$(IFS=:; echo "${extra[*]}" | tr ':' '\n' | sort -u | grep -v "^$package\$" | paste -sd:)" \
  -J "$target/generated-sources/r" -F "$target/android/app.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/android/app.ap_
android_merged_manifest=$manifest
android_merged_assets=$assets
android_custom_package=$package
PROPS
