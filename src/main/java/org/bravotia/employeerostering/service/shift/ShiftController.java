/*
 * Exposes shift read, delete, create and update under /rest/tenant/{tenantId}/shift. Each call
 * hands straight to ShiftService with the path tenant id. Bean Validation refuses negative tenant
 * or shift ids and invalid ShiftView bodies before the service is reached.
 */
package org.bravotia.employeerostering.service.shift;

import javax.enterprise.context.ApplicationScoped;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.shift.view.ShiftView;

@Path("/rest/tenant/{tenantId}/shift")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ShiftController {

    private final ShiftService shiftService;

    public ShiftController(ShiftService shiftService) {
        this.shiftService = shiftService;
    }

    @GET
    @Path("/{id}")
    public ShiftView getShift(@PathParam("tenantId") @Min(0) Integer tenantId, @PathParam("id") @Min(0) Long id) {
        return shiftService.getShift(tenantId, id);
    }

    @DELETE
    @Path("/{id}")
    public Boolean deleteShift(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return shiftService.deleteShift(tenantId, id);
    }

    /**
     * Create and update use the fixed paths /add and /update, so the shift to change is named
     * inside the body, not in the URL. TestData.add posts here with the body's tenantId set to the
     * path tenant.
     */
    @POST
    @Path("/add")
    public ShiftView createShift(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid ShiftView shiftView) {
        return shiftService.createShift(tenantId, shiftView);
    }

    @PUT
    @Path("/update")
    public ShiftView updateShift(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid ShiftView shiftView) {
        return shiftService.updateShift(tenantId, shiftView);
    }
}
