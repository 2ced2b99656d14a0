/*
 * Serves one tenant's roster as JSON REST endpoints. These cover the roster state, shift and
 * availability views for a date range, starting and stopping the solver and reading its status,
 * and provisioning shifts from time buckets. Every endpoint hands its work straight to
 * RosterService, after turning date strings into LocalDate where needed, so all logic and
 * persistence lives in the service. Tenant ids must be at least 0, and provision also requires its
 * rotation offset, both dates and a body.
 */
package org.bravotia.employeerostering.service.roster;

import java.time.LocalDate;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.roster.view.AvailabilityRosterView;
import org.bravotia.employeerostering.domain.roster.view.ShiftRosterView;
import org.bravotia.employeerostering.domain.shift.view.ShiftView;
import org.optaplanner.core.api.solver.SolverStatus;

/**
 * Dates are ISO dates; an end date is exclusive.
 */
@Path("/rest/tenant/{tenantId}/roster")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
public class RosterController {

    private final RosterService rosterService;

    public RosterController(RosterService rosterService) {
        this.rosterService = rosterService;
    }

    /**
     * A missing query parameter stays null instead of failing, so the service receives null for an
     * omitted bound; a malformed string makes LocalDate.parse throw DateTimeParseException.
     */
    private static LocalDate parseDate(String date) {
        return date == null ? null : LocalDate.parse(date);
    }

    @GET
    @Path("/state")
    public RosterState getRosterState(@PathParam("tenantId") @Min(0) Integer tenantId) {
        return rosterService.getRosterState(tenantId);
    }

    @GET
    @Path("/shiftRosterView")
    public ShiftRosterView getShiftRosterView(@PathParam("tenantId") @Min(0) Integer tenantId,
            @QueryParam("startDate") String startDate, @QueryParam("endDate") String endDate) {
        // Either date may be null when the query omits it; how an open bound is handled is decided
        // by RosterService.
        return rosterService.getShiftRosterView(tenantId, parseDate(startDate), parseDate(endDate));
    }

    @GET
    @Path("/availabilityRosterView")
    public AvailabilityRosterView getAvailabilityRosterView(@PathParam("tenantId") @Min(0) Integer tenantId,
            @QueryParam("startDate") String startDate, @QueryParam("endDate") String endDate) {
        return rosterService.getAvailabilityRosterView(tenantId, parseDate(startDate), parseDate(endDate));
    }

    @POST
    @Path("/solve")
    public void solveRoster(@PathParam("tenantId") @Min(0) Integer tenantId) {
        // Returns no body; the solver's progress can be read afterwards through the status
        // endpoint.
        rosterService.solveRoster(tenantId);
    }

    @POST
    @Path("/terminate")
    public void terminateRosterEarly(@PathParam("tenantId") @Min(0) Integer tenantId) {
        rosterService.terminateRosterEarly(tenantId);
    }

    @GET
    @Path("/status")
    public SolverStatus getSolverStatus(@PathParam("tenantId") @Min(0) Integer tenantId) {
        return rosterService.getSolverStatus(tenantId);
    }

    /**
     * The request body is the JSON list of time bucket ids to provision from.
     */
    @POST
    @Path("/provision")
    @Consumes(MediaType.APPLICATION_JSON)
    public List<ShiftView> provision(@PathParam("tenantId") @Min(0) Integer tenantId,
            @QueryParam("startRotationOffset") @NotNull @Min(0) Integer startRotationOffset,
            @QueryParam("fromDate") @NotNull String fromDate, @QueryParam("toDate") @NotNull String toDate,
            @NotNull List<Long> timeBucketIdList) {
        // Because fromDate and toDate are @NotNull, parseDate never yields null here, unlike in
        // the view endpoints.
        return rosterService.provision(tenantId, startRotationOffset, parseDate(fromDate), parseDate(toDate),
                timeBucketIdList);
    }

    @POST
    @Path("/publishAndProvision")
    public RosterState publishAndProvision(@PathParam("tenantId") @Min(0) Integer tenantId) {
        return rosterService.publishAndProvision(tenantId);
    }
}
