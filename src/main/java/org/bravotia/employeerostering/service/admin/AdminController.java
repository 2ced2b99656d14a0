/*
 * Maps POST /rest/admin/reset to AdminService.resetApplication, with no request body and no
 * response body; the controller keeps no state of its own.
 */
package org.bravotia.employeerostering.service.admin;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("/rest/admin")
@ApplicationScoped
public class AdminController {

    private final AdminService adminService;

    public AdminController(AdminService adminService) {
        this.adminService = adminService;
    }

    @POST
    @Path("/reset")
    public void resetApplication() {
        adminService.resetApplication();
    }
}
