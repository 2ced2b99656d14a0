/*
 * Turns any exception that reaches JAX-RS into a JSON response with two keys, exceptionClass and
 * exceptionMessage. Because the body is a LinkedHashMap, the keys always appear in that order.
 */
package org.bravotia.employeerostering;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Reports any exception as JSON: its class name and message.
 */
@Provider
@ApplicationScoped
public class BravoTiaExceptionHandler implements ExceptionMapper<Throwable> {

    @Override
    public Response toResponse(Throwable exception) {
        // A WebApplicationException keeps the status of its own response, for example 404 for a
        // NotFoundException; any other exception becomes 500.
        int status = exception instanceof WebApplicationException
                ? ((WebApplicationException) exception).getResponse().getStatus()
                : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("exceptionClass", exception.getClass().getName());
        body.put("exceptionMessage", exception.getMessage());
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(body).build();
    }
}
