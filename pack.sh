# Packs the resources into target/app.ap_ at the ids of the R classes; $1: android.jar to link.
set -eu
mkdir -p target/ids/values
awk '/ class /{t=$5} / int /{sub(/;/,"",$6); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6
  if(t=="id") printf "<item type=\"id\" name=\"%s\"/>\n",$4}
  BEGIN{print "<resources>"} END{print "</resources>"}' $(find src/main/java -name R.java) >target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -I "$1" -F target/app.ap_
