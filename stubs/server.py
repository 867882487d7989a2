# Stand-in for the billing (always unpaid) and settings (FOLDER's .ovpn files) servers.
import json, os, sys
from http.server import HTTPServer, SimpleHTTPRequestHandler


class Handler(SimpleHTTPRequestHandler):
    def answer(self, body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_POST(self):
        self.rfile.read(int(self.headers['Content-Length']))
        if not self.path.startswith('/billing/navy/api/'):
            return self.send_error(404)
        self.answer({'status': False, 'message': 'unpaid'})

    def do_GET(self):
        if self.path != '/settings/seven/index.php':
            return super().do_GET()
        self.answer({'files': ['http://localhost:8080/' + n for n in os.listdir() if n.endswith('.ovpn')]})


os.chdir(sys.argv[1])
HTTPServer(('localhost', 8080), Handler).serve_forever()
