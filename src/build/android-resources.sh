#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by exec-maven-plugin in generate-sources.
#
#   android-resources.sh BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR APP_EXTRA_PACKAGES
#
# Inputs (written just before, in phase initialize, by maven-dependency-plugin build-classpath):
#   BUILD_DIR/aar/main.classpath  the compile/runtime-scope .aar files, in Maven's dependency order
#   BUILD_DIR/aar/test.classpath  the test-only .aar files (e.g. androidx.test:monitor from Robolectric)
# It
#   1. unpacks each AAR into BUILD_DIR/aar/<artifactId-version-hash>/ and extracts its classes.jar
#      (and libs/*.jar) into CLASSES_DIR (main AARs) or TEST_CLASSES_DIR (test-only AARs), which
#      javac and surefire already have on their class paths;
#   2. runs Debian's aapt on src/main/AndroidManifest.xml + src/main/res + every main AAR's res/,
#      writing R.java for the app package, for APP_EXTRA_PACKAGES (colon separated) and for the
#      package of every AAR (--extra-packages) to BUILD_DIR/generated-sources/r, and the binary
#      resource APK that Robolectric loads to BUILD_DIR/android/resources.ap_;
#   3. copies the R of the app and of each APP_EXTRA_PACKAGES package to R2 (ButterKnife's name for
#      a library module's R) in the same package.
set -euo pipefail

basedir=$1
build=$2
classes=$3
test_classes=$4
app_extra=${5:-}

aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
app_assets=$basedir/src/main/assets
gen=$build/generated-sources/r
apk=$build/android/resources.ap_

if ! command -v "$aapt" >/dev/null || [ ! -f "$framework" ]; then
  echo "android-resources.sh: needs Debian's aapt and $framework:" >&2
  echo "  apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# read_list FILE -> one .aar path per line (the file holds one ':'-separated class path line)
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }

# unpack AAR DEST_CLASSES -> prints the unpacked directory
unpack() {
  local aar=$1 dest=$2 name dir j
  name=$(basename "$aar" .aar)-$(printf '%s' "$aar" | cksum | cut -d' ' -f1)
  dir=$build/aar/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt2-only syntax that Debian's aapt (aapt1) rejects, found in newer AARs (savedstate 1.1.0,
    # i.e. from appcompat 1.3.x on): <id name="x"/> -> <item type="id" name="x"/>
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  mkdir -p "$dest"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  printf '%s\n' "$dir"
}

res_args=(-S "$app_res")
asset_args=()
[ -d "$app_assets" ] && asset_args+=(-A "$app_assets")
packages=()
[ -n "$app_extra" ] && IFS=: read -r -a packages <<< "$app_extra"

while IFS= read -r aar; do
  dir=$(unpack "$aar" "$classes")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  # An R class is needed only for AARs that have resource symbols (non-empty or missing R.txt)
  if [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(read_list "$build/aar/main.classpath")

while IFS= read -r aar; do
  unpack "$aar" "$test_classes" >/dev/null
done < <(read_list "$build/aar/test.classpath")

extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

# Skip aapt when its outputs are newer than every input.
inputs=("$manifest" "$app_res" "$build/aar/main.classpath" "$0")
[ -d "$app_assets" ] && inputs+=("$app_assets")
if [ -f "$apk" ] && [ -d "$gen" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ]; then
  echo "android-resources.sh: $apk is up to date"
  exit 0
fi

rm -rf "$gen" "$apk"
mkdir -p "$gen" "$(dirname "$apk")"
set -x
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  "${extra_args[@]}" \
  -J "$gen" \
  -F "$apk"
set +x
for pkg in "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)" ${app_extra//:/ }; do
  dir=$gen/${pkg//./\/}
  sed -e 's/public final class R {/public final class R2 {/' -e 's/private R() {}//' "$dir/R.java" > "$dir/R2.java"
done
