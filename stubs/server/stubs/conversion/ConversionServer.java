/*
 * A small working replacement for the app's PowerPoint conversion service, an outside server that is
 * not here. It serves the two endpoints the app calls on this machine, checks the Authorization
 * header against its setting, and converts for real: Apache POI reads and draws each slide, and
 * PDFBox writes one PDF page per slide. The reply names where the PDF can be fetched. See the README
 * for how to start it.
 */
package stubs.conversion;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ConversionServer {
    private static final String FILES = "/conversion/files/";

    private final HttpServer server;
    private final String token;
    private final Map<String, byte[]> pdfs = new ConcurrentHashMap<>();

    /** port and token come from -Dconversion.port (8089) and -Dconversion.token, the app's settings. */
    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("conversion.port", 8089);
        String token = System.getProperty("conversion.token", "Bearer local-conversion-token");
        new ConversionServer(port, token).start();
        System.out.println("conversion service on http://127.0.0.1:" + port + "/");
    }

    public ConversionServer(int port, String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/conversion/api/convert-ppt", exchange -> convert(exchange));
        server.createContext("/conversion/api/convert-pptx", exchange -> convert(exchange));
        server.createContext(FILES, this::serve);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void convert(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "{\"error\":\"POST only\"}");
                return;
            }
            if (!token.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, "{\"error\":\"unauthorized\"}");
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] slides = filePart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            if (slides == null) {
                reply(exchange, 400, "{\"error\":\"no file part\"}");
                return;
            }
            String id = UUID.randomUUID() + ".pdf";
            pdfs.put(id, toPdf(slides));
            reply(exchange, 200, "{\"fileUrl\":\"" + FILES + id + "\"}");
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
            reply(exchange, 422, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] pdf = token.equals(exchange.getRequestHeaders().getFirst("Authorization"))
                    ? pdfs.get(exchange.getRequestURI().getPath().substring(FILES.length())) : null;
            if (pdf == null) {
                reply(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pdf);
            }
        }
    }

    /** The content of the multipart body's part named "file", or null. */
    static byte[] filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** Draws each slide (.ppt or .pptx) and writes it as one page of a PDF. */
    static byte[] toPdf(byte[] slides) throws IOException {
        try (SlideShow<?, ?> show = SlideShowFactory.create(new ByteArrayInputStream(slides));
             PDDocument pdf = new PDDocument()) {
            Dimension size = show.getPageSize();
            for (Slide<?, ?> slide : show.getSlides()) {
                BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, size.width, size.height);
                slide.draw(g);
                g.dispose();
                PDPage page = new PDPage(new PDRectangle(size.width, size.height));
                pdf.addPage(page);
                PDImageXObject drawn = LosslessFactory.createFromImage(pdf, image);
                try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                    content.drawImage(drawn, 0, 0, size.width, size.height);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            pdf.save(out);
            return out.toByteArray();
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
