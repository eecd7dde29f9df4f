#!/bin/sh
# Unpacks the AARs (classes onto the class path, res to aapt), then makes the R classes and the resource APK.
set -e
T=target; S=""; P=""
mkdir -p $T/classes $T/generated-sources/r
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (e.g. billing-ktx) through its module file
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  if [ -d "$d/res" ]; then
    # aapt 1 reads ids declared as <item type="id">, not as <id>
    find "$d/res" -path "*/values*" -name "*.xml" -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    S="$S -S $d/res"
  fi
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pk" ] && P="$P:$pk"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "${P#:}:com.ua.selvirex.contacthdwidgets:com.zalranix.profile:androidx.databinding.library" -F $T/resources.ap_
