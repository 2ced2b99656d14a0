/*
 * Exposes tenant-scoped JSON endpoints under /rest/tenant/{tenantId}/employee for employees, and
 * under /availability for their availabilities. Each endpoint hands its request to EmployeeService
 * one to one. Negative tenant or record ids fail @Min(0), and bodies marked @Valid are validated
 * before the service runs. Employee endpoints return Employee entities, while availability
 * endpoints take and return EmployeeAvailabilityView objects.
 */
package org.bravotia.employeerostering.service.employee;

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

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView;
import org.bravotia.employeerostering.domain.employee.view.EmployeeView;

@Path("/rest/tenant/{tenantId}/employee")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class EmployeeController {

    private final EmployeeService employeeService;

    public EmployeeController(EmployeeService employeeService) {
        this.employeeService = employeeService;
    }

    @GET
    @Path("/")
    public List<Employee> getEmployeeList(@PathParam("tenantId") @Min(0) Integer tenantId) {
        return employeeService.getEmployeeList(tenantId);
    }

    @GET
    @Path("/{id}")
    public Employee getEmployee(@PathParam("tenantId") @Min(0) Integer tenantId, @PathParam("id") @Min(0) Long id) {
        return employeeService.getEmployee(tenantId, id);
    }

    @DELETE
    @Path("/{id}")
    public Boolean deleteEmployee(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return employeeService.deleteEmployee(tenantId, id);
    }

    @POST
    @Path("/add")
    public Employee createEmployee(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid EmployeeView employeeView) {
        return employeeService.createEmployee(tenantId, employeeView);
    }

    @PUT
    @Path("/update")
    public Employee updateEmployee(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid EmployeeView employeeView) {
        return employeeService.updateEmployee(tenantId, employeeView);
    }

    @GET
    @Path("/availability/{id}")
    public EmployeeAvailabilityView getEmployeeAvailability(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return employeeService.getEmployeeAvailability(tenantId, id);
    }

    @DELETE
    @Path("/availability/{id}")
    public Boolean deleteEmployeeAvailability(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return employeeService.deleteEmployeeAvailability(tenantId, id);
    }

    @POST
    @Path("/availability/add")
    public EmployeeAvailabilityView createEmployeeAvailability(@PathParam("tenantId") @Min(0) Integer tenantId,
            @Valid EmployeeAvailabilityView availabilityView) {
        return employeeService.createEmployeeAvailability(tenantId, availabilityView);
    }

    @PUT
    @Path("/availability/update")
    public EmployeeAvailabilityView updateEmployeeAvailability(@PathParam("tenantId") @Min(0) Integer tenantId,
            @Valid EmployeeAvailabilityView availabilityView) {
        return employeeService.updateEmployeeAvailability(tenantId, availabilityView);
    }
}
