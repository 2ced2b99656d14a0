/*
 * Serves a tenant's skills under /rest/tenant/{tenantId}/skill, passing each request to
 * SkillService together with the path tenant id. Requests carry SkillView bodies, but every
 * response returns Skill entities themselves rather than views. @Min(0) on path parameters and
 * @Valid on bodies make validation refuse negative ids and invalid views before the service runs.
 */
package org.bravotia.employeerostering.service.skill;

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

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.skill.view.SkillView;

@Path("/rest/tenant/{tenantId}/skill")
@ApplicationScoped
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class SkillController {

    private final SkillService skillService;

    public SkillController(SkillService skillService) {
        this.skillService = skillService;
    }

    /**
     * Bound to the trailing-slash path /skill/, which the demo data test calls.
     */
    @GET
    @Path("/")
    public List<Skill> getSkillList(@PathParam("tenantId") @Min(0) Integer tenantId) {
        return skillService.getSkillList(tenantId);
    }

    @GET
    @Path("/{id}")
    public Skill getSkill(@PathParam("tenantId") @Min(0) Integer tenantId, @PathParam("id") @Min(0) Long id) {
        return skillService.getSkill(tenantId, id);
    }

    @DELETE
    @Path("/{id}")
    public Boolean deleteSkill(@PathParam("tenantId") @Min(0) Integer tenantId,
            @PathParam("id") @Min(0) Long id) {
        return skillService.deleteSkill(tenantId, id);
    }

    /**
     * POST /add creates and PUT /update changes; neither has an id in the path, so the skill to
     * change comes from the body.
     */
    @POST
    @Path("/add")
    public Skill createSkill(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid SkillView skillView) {
        return skillService.createSkill(tenantId, skillView);
    }

    @PUT
    @Path("/update")
    public Skill updateSkill(@PathParam("tenantId") @Min(0) Integer tenantId, @Valid SkillView skillView) {
        return skillService.updateSkill(tenantId, skillView);
    }
}
