/*
 * Handles tenants under /rest/tenant, whose base path has no tenant id, plus per-tenant constraint
 * configuration and the supported time zones. Every method delegates directly to TenantService. A
 * tenant is created from a whole RosterStateView, so its first draft date, lengths and time zone
 * arrive together with the tenant in one body, as TestData.createTenant sends them.
 */
package org.bravotia.employeerostering.service.tenant;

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

import org.bravotia.employeerostering.domain.roster.view.RosterStateView;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.domain.tenant.view.RosterConstraintConfigurationView;

@Path("/rest/tenant")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class TenantController {

    private final TenantService tenantService;

    public TenantController(TenantService tenantService) {
        this.tenantService = tenantService;
    }

    @GET
    @Path("/")
    public List<Tenant> getTenantList() {
        return tenantService.getTenantList();
    }

    @GET
    @Path("/{id}")
    public Tenant getTenant(@PathParam("id") @Min(0) Integer id) {
        return tenantService.getTenant(id);
    }

    @POST
    @Path("/add")
    public Tenant addTenant(@Valid RosterStateView initialRosterStateView) {
        return tenantService.createTenant(initialRosterStateView);
    }

    @DELETE
    @Path("/{id}")
    public Boolean removeTenant(@PathParam("id") @Min(0) Integer id) {
        return tenantService.deleteTenant(id);
    }

    /**
     * The config paths sit below /{tenantId} with further segments, so they never match the
     * single-segment /{id} routes.
     */
    @GET
    @Path("/{tenantId}/config/constraint")
    public RosterConstraintConfiguration getRosterConstraintConfiguration(
            @PathParam("tenantId") @Min(0) Integer tenantId) {
        return tenantService.getRosterConstraintConfiguration(tenantId);
    }

    @PUT
    @Path("/{tenantId}/config/constraint/update")
    public RosterConstraintConfiguration updateRosterConstraintConfiguration(
            @PathParam("tenantId") @Min(0) Integer tenantId, @Valid RosterConstraintConfigurationView view) {
        return tenantService.updateRosterConstraintConfiguration(tenantId, view);
    }

    /**
     * Takes no tenant id, so every tenant gets the same answer.
     */
    @GET
    @Path("/supported/timezones")
    public List<String> getSupportedTimezones() {
        return tenantService.getSupportedTimezones();
    }
}
