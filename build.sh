#!/usr/bin/env bash
# Builds the app and runs its tests: fetches each AAR of aars.txt alone, unzips its classes into
# target/classes, makes R and the resource package (target/app.ap_) with Debian's aapt, then mvn test.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/aar target/classes target/r
res=() packages=()
while read -r coordinate; do
    IFS=: read -r group artifact version <<< "$coordinate"
    dir=target/aar/$group-$artifact
    if [ ! -d "$dir" ]; then
        mvn -B -q dependency:copy -Dartifact="$coordinate:aar" -DoutputDirectory=target/aar
        unzip -qo "target/aar/$artifact-$version.aar" -d "$dir"
        unzip -qo "$dir/classes.jar" -d target/classes
        # Debian's aapt (Android 10) knows neither <id name=...> in values nor android:lStar.
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done < aars.txt
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/r -F target/app.ap_
javac -nowarn -d target/classes $(find target/r -name R.java)
mvn -B test
