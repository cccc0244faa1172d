#!/usr/bin/env bash
# Starts a PostgreSQL server from Debian's package on 127.0.0.1:${NESSIE_PG_PORT:-15432} for the tests:
# superuser and password "nessie", database "nessie". Its data lives in a fresh directory under /tmp.
set -euo pipefail
port=${NESSIE_PG_PORT:-15432}
if pg_isready -q -h 127.0.0.1 -p "$port"; then
  exit 0
fi
bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
data=/tmp/nessie-postgres
rm -rf "$data"
mkdir -p "$data"
echo nessie > "$data.pw"
run() { if [ "$(id -u)" = 0 ]; then su postgres -s /bin/bash -c "$*"; else bash -c "$*"; fi; }
[ "$(id -u)" = 0 ] && chown postgres "$data" "$data.pw"
run "$bin/initdb -D $data -U nessie -A md5 --pwfile=$data.pw" > /dev/null
run "$bin/pg_ctl -D $data -w -l $data/server.log -o '-p $port -k /tmp -c listen_addresses=127.0.0.1' start" > /dev/null
PGPASSWORD=nessie psql -q -h 127.0.0.1 -p "$port" -U nessie -d postgres -c 'CREATE DATABASE nessie'
echo "PostgreSQL on 127.0.0.1:$port"
