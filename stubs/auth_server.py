# Stand-in for the app host's auth server, for trying the library here; not the real server.
# Usage: python3 stubs/auth_server.py [PORT]   (users come from stubs/users.json)
import json, os, secrets, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

P = '/auth/api/v1/'
users = {u['id']: u for u in json.load(open(os.path.join(os.path.dirname(__file__), 'users.json')))}
tokens = {}


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body=None):
        data = json.dumps(body).encode() if body is not None else b''
        self.send_response(code)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        return json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))) or b'{}')

    def do_POST(self):
        b = self.body()
        if self.path == P + 'token':
            u = next((u for u in users.values() if u['name'] == b.get('username') and u['password'] == b.get('password')), None)
            if u:
                t = secrets.token_hex(16)
                tokens[t] = u['id']
                return self.reply(200, {'token': t})
        elif self.path == P + 'token/valid':
            u = users.get(tokens.get(b.get('token')))
            if u:
                return self.reply(200, {k: u[k] for k in ('id', 'name', 'tag')})
        else:
            return self.reply(404)
        self.reply(401)

    def do_PUT(self):
        i = self.path[len(P + 'users/'):]
        if not self.path.startswith(P + 'users/') or not i.isdigit() or int(i) not in users:
            return self.reply(404)
        b = self.body()
        users[int(i)].update(name=b.get('name'), tag=b.get('tag'))
        self.reply(200)

    def do_GET(self):
        if self.path != P + 'tags':
            return self.reply(404)
        self.reply(200, {u['id']: {'name': u['name'], 'tags': u['tag'].split(',') if u['tag'] else []} for u in users.values()})


HTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
