#!/usr/bin/env bash
# Android resource step of the plain-Maven build. exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin has copied every AAR of the build to target/aars/ and (for an
# android-all framework) unpacked that jar's resources.arsc + AndroidManifest.xml to target/framework/.
#
#   build-res.sh FRAMEWORK [R_MODE]
#
#  1. unzips each AAR to target/aar/<groupId.artifactId-version>/
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, where javac and
#     surefire see them (Maven puts no AAR on a class path)
#  3. rewrites, in those unpacked copies, the few aapt2-only resource forms that aapt v1 rejects
#  4. runs Debian's aapt (v1) over the app's res + every AAR's res, linked against FRAMEWORK:
#     R.java with constant ids for the app package, and for every library package, into
#     target/generated-sources/r; the resource apk target/resources.ap_, which Robolectric loads
#     (src/test/resources/com/android/tools/test_config.properties points at it).
#
# FRAMEWORK: the framework resources to link against: a folder holding the resources.arsc and
#   AndroidManifest.xml of an android-all jar (API 33 and 34 read fine; 35's table is in a newer
#   format aapt v1 misreads), or an android-all jar itself, or an .apk such as Debian's API-29
#   /usr/share/android-framework-res/framework-res.apk. aapt v1 can't open an android-all jar.
# R_MODE: extra-packages (default): aapt --extra-packages writes a full R.java per library package.
#   subclass: aapt writes the app's R only; each library package gets a small R whose nested
#   classes extend the app's (the JVM resolves a static field through superclasses): ~10 s faster.
# EXTRA_INCLUDE (env, optional): one more -I package, e.g. a tiny "android" package with
#   android:lStar so that core >= 1.7 links against API 29.
set -euo pipefail
BASEDIR=$(cd "$(dirname "$0")" && pwd)
T="$BASEDIR/target"
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
R_MODE=${2:-extra-packages}
AAPT=${AAPT:-aapt}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
OUT_APK="$T/resources.ap_"
command -v "$AAPT" >/dev/null || { echo "build-res.sh: no $AAPT: apt-get install -y aapt" >&2; exit 1; }

# Up to date? (nothing newer than the last resource apk) -> keep R.java as is, so javac can skip.
if [ -f "$OUT_APK" ] && [ -d "$T/generated-sources/r" ] && [ -z "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$MANIFEST" \
     "$BASEDIR/pom.xml" "$0" "$T/aars" "$FRAMEWORK" -newer "$OUT_APK" -print -quit 2>/dev/null)" ]; then
  echo "aapt: resources up to date"
  exit 0
fi

rm -rf "$T/aar" "$T/generated-sources/r" "$T/framework.apk"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"

# --- framework resource table ----------------------------------------------------------------
if [ -d "$FRAMEWORK" ]; then
  (cd "$FRAMEWORK" && zip -q -0 "$T/framework.apk" resources.arsc AndroidManifest.xml)
  framework_apk="$T/framework.apk"
elif [[ "$FRAMEWORK" == *.jar ]]; then
  mkdir -p "$T/framework-from-jar"
  unzip -q -o "$FRAMEWORK" resources.arsc AndroidManifest.xml -d "$T/framework-from-jar"
  (cd "$T/framework-from-jar" && zip -q -0 "$T/framework.apk" resources.arsc AndroidManifest.xml)
  framework_apk="$T/framework.apk"
else
  framework_apk="$FRAMEWORK"
fi
api=$("$AAPT" dump badging "$framework_apk" 2>/dev/null | sed -n "s/^sdkVersion:'\([0-9]*\)'.*/\1/p")
api=${api:-29}

# --- 1+2: unpack the AARs; their classes into target/classes ---------------------------------
# material first: on a clash its resources win over those of the libraries it builds on
aars=( $(ls "$T"/aars/*.aar | grep -F "/com.google.android.material." || true)
       $(ls "$T"/aars/*.aar | grep -vF "/com.google.android.material." || true) )
for f in "${aars[@]}"; do
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
done

# --- 3: aapt2-only forms -> aapt v1 forms, in the unpacked copies ----------------------------
#  - res/*-vNN folders with NN > the framework's API are dropped (newer framework resources)
#  - <macro name="m">v</macro> (aapt2): each @macro/m is replaced by v, the definitions dropped
#  - <id name="x"/>                         -> <item type="id" name="x"/>
#  - <attr name="android:foo" format="..."> -> format dropped (v1 reads it as a redefinition)
#  - <dimen name="x">30%</dimen>            -> <item type="dimen" name="x" format="fraction">
#  - "@id/x" in a layout may point forward to an id made later in the file -> "@+id/x"
find "$T/aar" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d | while read -r dir; do
  v=$(basename "$dir" | grep -oE -- '-v[0-9]+' | tr -dc 0-9 || true)
  if [ -n "$v" ] && [ "$v" -gt "$api" ]; then rm -rf "$dir"; fi
done
export MACROS="$T/aar/macros.tsv"
find "$T/aar" -path '*/res/values*/*.xml' -type f -print0 \
  | xargs -0 -r perl -ne 'print "$1\t$2\n" while m{<macro name="([^"]+)">([^<]*)</macro>}g' > "$MACROS"
if [ -s "$MACROS" ]; then
  grep -rlZ --include='*.xml' -e '@macro/' -e '<macro ' "$T/aar" | xargs -0 -r perl -pi -e '
    BEGIN { open my $fh, "<", $ENV{MACROS} or die; while (<$fh>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    s{<macro name="[^"]+">[^<]*</macro>}{}g;
    for my $i (1..5) { s{\@macro/(\w+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }'
fi
find "$T/aar" -path '*/res/values*/*.xml' -type f -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\b([^>]*)>}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"}ge;
  s{<dimen name="([^"]+)">(\s*-?[\d.]+%p?\s*)</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;'
find "$T/aar" -path '*/res/layout*/*.xml' -type f -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'

# --- 4: aapt ---------------------------------------------------------------------------------
# -S order = precedence (first wins; later ones are overlays, --auto-add-overlay adds what only they have)
res_args=(-S "$BASEDIR/src/main/res")
packages=()
for f in "${aars[@]}"; do
  d="$T/aar/$(basename "$f" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the project's second package shares the app's resources
packages+=(com.welvovel.foundation)
include_args=(-I "$framework_apk")
if [ -n "${EXTRA_INCLUDE:-}" ]; then include_args+=(-I "$EXTRA_INCLUDE"); fi
assets_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets_args=(-A "$BASEDIR/src/main/assets"); fi
r_args=()
if [ "$R_MODE" = extra-packages ] && [ ${#packages[@]} -gt 0 ]; then
  r_args=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi

echo "aapt: linking against $framework_apk (API $api), ${#packages[@]} library packages, R mode $R_MODE"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" "${assets_args[@]}" \
  "${include_args[@]}" \
  "${r_args[@]}" \
  -J "$T/generated-sources/r" \
  -F "$OUT_APK.tmp"
{ set +x; } 2>/dev/null

if [ "$R_MODE" = subclass ]; then
  app_r="$T/generated-sources/r/${app_pkg//.//}/R.java"
  sed -i 's/^    public static final class /    public static class /' "$app_r"
  kinds=$(sed -n 's/^    public static class \([a-z]*\) {$/\1/p' "$app_r")
  for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$p" = "$app_pkg" ] && continue
    mkdir -p "$T/generated-sources/r/${p//.//}"
    { echo "package $p;"
      echo "/** Generated: ids of the app's R (one resource table for all packages). */"
      echo "public final class R {"
      echo "    private R() {}"
      for k in $kinds; do echo "    public static final class $k extends $app_pkg.R.$k {}"; done
      echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
  done
fi
# R2 (com.welvovel.foundation's ButterKnife annotations): a copy of the app's R, ids as constants
sed -e "s/^package $app_pkg;/package com.welvovel.foundation;/" -e 's/^public final class R {/public final class R2 {/' \
  "$T/generated-sources/r/${app_pkg//.//}/R.java" > "$T/generated-sources/r/com/welvovel/foundation/R2.java"
mv "$OUT_APK.tmp" "$OUT_APK"
