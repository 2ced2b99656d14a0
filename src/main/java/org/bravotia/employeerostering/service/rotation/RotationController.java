/*
 * Exposes tenant-scoped time-bucket CRUD under /rest/tenant/{tenantId}/rotation as JSON and passes
 * each call straight to RotationService. Every endpoint here takes and returns TimeBucketView
 * objects rather than entities. Ids must be non-negative and bodies pass @Valid.
 */
package org.bravotia.employeerostering.service.rotation;

import java.util.List;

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

import org.bravotia.employeerostering.domain.rotation.view.TimeBucketView;

@Path("/rest/tenant/{tenantId}/rotation")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RotationController {

    private final RotationService rotationService;

    public RotationController(RotationService rotationService) {
        this.rotationService = rotationService;
    }

    @GET
    @Path("/")
    public List<TimeBucketView> getTimeBucketList(@PathParam("tenantId") @Min(0) Integer tenantId) {
        return rotationService.getTimeBucketList(tenantId);
    }

    @GET
    @Path("/{id}")
    public TimeBucketView getTimeBucket(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return rotationService.getTimeBucket(tenantId, id);
    }

    @DELETE
    @Path("/{id}")
    public Boolean deleteTimeBucket(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return rotationService.deleteTimeBucket(tenantId, id);
    }

    @POST
    @Path("/add")
    public TimeBucketView createTimeBucket(@PathParam("tenantId") @Min(0) Integer tenantId,
            @Valid TimeBucketView timeBucketView) {
        return rotationService.createTimeBucket(tenantId, timeBucketView);
    }

    @PUT
    @Path("/update")
    public TimeBucketView updateTimeBucket(@PathParam("tenantId") @Min(0) Integer tenantId,
            @Valid TimeBucketView timeBucketView) {
        return rotationService.updateTimeBucket(tenantId, timeBucketView);
    }
}
