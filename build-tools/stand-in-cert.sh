#!/usr/bin/env bash
# stand-in-cert.sh [HOSTS_FILE] [OUT_DIR] -- makes the self-signed certificate of the stand-in HTTPS server
# (stubs/devserver/StandInServer) for every host of the hosts file: OUT_DIR/keystore.p12 (the server's key)
# and OUT_DIR/truststore.p12 (for -Djavax.net.ssl.trustStore). Password: changeit. Skips work when up to date.
set -eu
exec </dev/null
HOSTS=${1:-src/main/stand-in-data/hosts}
OUT=${2:-target/stand-in}
if [ -f "$OUT/truststore.p12" ] && [ "$OUT/truststore.p12" -nt "$HOSTS" ]; then exit 0; fi
mkdir -p "$OUT"; rm -f "$OUT/keystore.p12" "$OUT/truststore.p12" "$OUT/stand-in.crt"
SAN=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$HOSTS")
keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in" \
  -ext "SAN=$SAN,ip:127.0.0.1" -keystore "$OUT/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stand-in -keystore "$OUT/keystore.p12" -storepass changeit -file "$OUT/stand-in.crt"
keytool -importcert -noprompt -alias stand-in -file "$OUT/stand-in.crt" -keystore "$OUT/truststore.p12" \
  -storetype PKCS12 -storepass changeit
