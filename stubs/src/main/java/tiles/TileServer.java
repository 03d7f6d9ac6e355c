// Stands in for a map tile server (the standard OpenStreetMap tile URL): serves /{z}/{x}/{y}.png on a loopback
// port as a plain 256x256 PNG drawn from z, x and y. The app's TileFetcher reaches it through the "tiles.url"
// system property, e.g. -Dtiles.url=http://127.0.0.1:8089/{z}/{x}/{y}.png
package tiles;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;

public final class TileServer {
  private static HttpServer server;

  /** Starts the server on the port (0: any free one); returns its tile URL template for "tiles.url". */
  public static synchronized String start(int port) throws IOException {
    if (server == null) {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.createContext("/", exchange -> {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        byte[] body = null;
        if (parts.length == 4 && parts[3].endsWith(".png")) {
          try {
            body = tile(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                Integer.parseInt(parts[3].substring(0, parts[3].length() - 4)));
          } catch (NumberFormatException e) {
            body = null;
          }
        }
        if (body == null) {
          exchange.sendResponseHeaders(404, -1);
        } else {
          exchange.getResponseHeaders().set("Content-Type", "image/png");
          exchange.sendResponseHeaders(200, body.length);
          try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
          }
        }
        exchange.close();
      });
      server.start();
    }
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/{z}/{x}/{y}.png";
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /** A 256x256 PNG: a land colour from the tile's position, with street lines placed by x and y. */
  static byte[] tile(int z, int x, int y) throws IOException {
    BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(new Color(200 + (x * 7 + z) % 40, 220 + (y * 5) % 30, 190 + (x + y) % 50));
    g.fillRect(0, 0, 256, 256);
    g.setColor(Color.WHITE);
    int across = 32 + (y * 37) % 192;
    int down = 32 + (x * 53) % 192;
    g.fillRect(0, across, 256, 10);
    g.fillRect(down, 0, 10, 256);
    g.setColor(new Color(120, 170, 220));
    g.fillOval(down + 40 - (x % 2) * 120, across + 40 - (y % 2) * 120, 60, 40);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  /** Runs the server until the process ends: java ... tiles.TileServer [port] (default 8089). */
  public static void main(String[] args) throws IOException {
    System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
  }
}
