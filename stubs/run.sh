#!/usr/bin/env bash
# Runs a command with the imageboard stand-in on 127.0.0.1:443, then stops it. Makes its certificate, and
# the trust store and hosts file that lead the tests' JVM (pom.xml) to it under both sites' names.
set -eu
cd "$(dirname "$0")/.."
d=target/stub
mkdir -p $d
if [ ! -f $d/trust.p12 ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 365 -subj /CN=danbooru.donmai.us \
        -addext subjectAltName=DNS:danbooru.donmai.us,DNS:gelbooru.com -keyout $d/key.pem -out $d/cert.pem 2>/dev/null
    keytool -importcert -noprompt -alias stub -file $d/cert.pem -keystore $d/trust.p12 -storetype PKCS12 \
        -storepass changeit -J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE -J-Dkeystore.pkcs12.macAlgorithm=NONE
fi
echo '127.0.0.1 localhost danbooru.donmai.us gelbooru.com' > $d/hosts
python3 stubs/imageboard.py $d/cert.pem $d/key.pem 200 2>$d/log &
trap 'kill $!' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; do sleep 0.1; done
"$@"
