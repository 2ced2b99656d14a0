/*
 * Wraps every request and runs the rest of the chain first, then inspects the finished response.
 * Only a 404 that is not yet committed, and whose path is outside the REST, Quarkus and Swagger UI
 * prefixes, is replaced with index.html.
 */
package org.bravotia.employeerostering.standalone;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.MediaType;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Answers a request outside the API that found nothing with the front end's index.html,
 * so that the routes of a single-page front end load it.
 */
@WebFilter("/*")
public class WebConfig extends HttpFilter {

    /**
     * Read from configuration so that the Swagger UI prefix is kept out of the fallback, wherever
     * it is mounted.
     */
    @ConfigProperty(name = "quarkus.swagger-ui.path")
    String swaggerUiPath;

    @Override
    protected void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        chain.doFilter(request, response);
        // Strips the context path, so URI "/app/rest/x" under context "/app" yields "/rest/x" for
        // the prefix checks.
        String path = request.getRequestURI().substring(request.getContextPath().length());
        if (response.getStatus() == HttpServletResponse.SC_NOT_FOUND && !response.isCommitted()
                && !path.startsWith("/rest/") && !path.startsWith("/q/") && !path.startsWith(swaggerUiPath)) {
            // Reset is only allowed on an uncommitted response; it clears the 404 status and
            // headers, so the page goes out with the default 200.
            response.reset();
            response.setContentType(MediaType.TEXT_HTML);
            try (InputStream index = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream("META-INF/resources/index.html")) {
                index.transferTo(response.getOutputStream());
            }
        }
    }
}
