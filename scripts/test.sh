#!/usr/bin/env bash
# Starts the services the tests use (PostgreSQL on loopback), then builds everything and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/start-postgres.sh
mvn -B package
