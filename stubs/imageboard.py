#!/usr/bin/env python3
"""Stand-in for Danbooru and Gelbooru: answers the app's post searches from posts.json over HTTPS on
127.0.0.1:443. A Danbooru search whose limit times its tag count passes BUDGET is canceled.
Usage: imageboard.py CERT KEY BUDGET"""
import json, random, ssl, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA = json.loads((Path(__file__).parent / "posts.json").read_text())
BUDGET = int(sys.argv[3])


def search(tags, shuffle, limit):
    posts = [p for p in DATA["posts"] if set(tags) <= set(p["tag_string"].split())]
    if shuffle:
        random.shuffle(posts)
    return posts[:limit]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        tags = q.get("tags", "").split()
        site = {"danbooru.donmai.us/posts.json": "danbooru", "gelbooru.com/index.php": "gelbooru"}.get(
            self.headers["Host"].split(":")[0] + url.path)
        user = q.get("login" if site == "danbooru" else "user_id")
        if site is None:
            self.answer(404, "Not found")
        elif (user or q.get("api_key")) and DATA["accounts"][site].get(user) != q.get("api_key"):
            if site == "danbooru":
                self.error(401, "SessionLoader::AuthenticationFailure", "Invalid API key")
            else:
                self.answer(401, "Wrong user_id or api_key.")
        elif site == "danbooru":
            limit = int(q.get("limit", 20))
            if limit * max(len(tags), 1) > BUDGET:
                self.error(500, "ActiveRecord::QueryCanceled", "The database timed out running your query.")
            else:
                self.answer(200, json.dumps(search(tags, q.get("random") == "true", limit)))
        else:
            posts = search([t for t in tags if t != "sort:random"], "sort:random" in tags, int(q.get("limit", 100)))
            answer = {"@attributes": {"limit": 100, "offset": 0, "count": len(posts)}}
            if posts:  # Gelbooru leaves "post" out when nothing matches.
                answer["post"] = [{"id": p["id"], "source": p["source"], "tags": p["tag_string"],
                                   "file_url": p.get("file_url")} for p in posts]
            self.answer(200, json.dumps(answer))

    def error(self, status, error, message):
        self.answer(status, json.dumps({"success": False, "error": error, "message": message}))

    def answer(self, status, body):
        self.send_response(status)
        self.send_header("Content-Type", "application/json" if body.startswith(("{", "[")) else "text/plain")
        self.send_header("Content-Length", str(len(body.encode())))
        self.end_headers()
        self.wfile.write(body.encode())


server = ThreadingHTTPServer(("127.0.0.1", 443), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(sys.argv[1], sys.argv[2])
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
