#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by pom.xml):
#   unpack TARGET  unzip the AARs that copy-dependencies put in TARGET/aar/files, put their classes
#                  into TARGET/classes (as an APK holds them) and list their manifests for the manifest merger (pom.xml)
#   link TARGET    compile every AAR's res/ and src/main/res with aapt2, link them against the
#                  API-29 framework into TARGET/app.ap_, and write R for the app and each library
set -euo pipefail
step=$1 target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
pkg=com.ralrobex.phone.booster

unpack() {
  rm -rf "$aar/x"
  mkdir -p "$aar/x" "$target/classes"
  local manifests=()
  for f in "$aar"/files/*.aar; do
    local d=$aar/x/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    rm -rf "$d"/res/*-v3[0-9]*
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$target/classes"
    done
    [ -f "$d/AndroidManifest.xml" ] && manifests+=("$d/AndroidManifest.xml")
  done
  (IFS=:; echo "aar.manifests=${manifests[*]}") > "$aar/manifests.properties"
  # Robolectric's own AARs (androidx.test) go to the test classes only
  mkdir -p "$target/test-classes"
  for f in "$aar"/test-files/*.aar; do
    unzip -p "$f" classes.jar > "$aar/test.jar" && unzip -qo "$aar/test.jar" -d "$target/test-classes"
  done
}

link() {
  local flat=$aar/flat gen=$target/generated-sources/r
  rm -rf "$flat" "$gen"
  mkdir -p "$flat" "$gen"
  local inputs=() extra=()
  for d in "$aar"/x/*/; do
    local n=$(basename "$d")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$flat/$n.zip"
      inputs+=(-R "$flat/$n.zip")
    fi
    if [ -s "$d/R.txt" ]; then
      local p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      # these two keep their own R classes, shipped in src/main/java
      case $p in androidx.cardview|androidx.lifecycle.ktx|"") ;; *) extra+=("$p") ;; esac
    fi
  done
  aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
  # numeric ids that those R classes hold keep their values
  { sed -n 's/.*class \([a-z]*\) {.*/T \1/p; s/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/I \1 \2/p' \
      "$base/src/main/java/androidx/cardview/R.java" "$base/src/main/java/androidx/lifecycle/ktx/R.java" |
    awk -v p=$pkg '$1=="T"{t=$2} $1=="I" && t!="styleable"{n=$2; if (t=="style") gsub("_", ".", n); printf "%s:%s/%s = 0x%08x\n", p, t, n, $3}'
  } > "$aar/stable-ids.txt"
  aapt2 link -I "$framework" --manifest "$aar/AndroidManifest.xml" -o "$target/app.ap_" --auto-add-overlay \
    --java "$gen" --custom-package $pkg --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    --stable-ids "$aar/stable-ids.txt" --output-text-symbols "$aar/R.txt" "${inputs[@]}" -R "$flat/app.zip"
}

"$step"
