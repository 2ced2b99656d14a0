/*
 * Lists, reads, creates, updates and deletes the spots of one tenant, returning Spot entities
 * rather than views. Each spot's required skills arrive as ids and are resolved within the tenant
 * through findAllInTenant when a spot is created or updated. Reads, updates and deletes look spots
 * up through getSpot, and so through findInTenant. The class is @Transactional, so each public
 * method runs in a transaction.
 */
package org.bravotia.employeerostering.service.spot;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.validation.Validator;

import io.quarkus.panache.common.Sort;

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.spot.view.SpotView;
import org.bravotia.employeerostering.service.common.AbstractRestService;

@ApplicationScoped
@Transactional
public class SpotService extends AbstractRestService {

    private final SpotRepository spotRepository;

    public SpotService(Validator validator, SpotRepository spotRepository) {
        super(validator);
        this.spotRepository = spotRepository;
    }

    public List<Spot> getSpotList(Integer tenantId) {
        // Panache query on the tenantId field, sorted by name in ascending order.
        return spotRepository.list("tenantId", Sort.by("name"), tenantId);
    }

    public Spot getSpot(Integer tenantId, Long id) {
        return findInTenant(Spot.class, tenantId, id);
    }

    public Boolean deleteSpot(Integer tenantId, Long id) {
        spotRepository.delete(getSpot(tenantId, id));
        return true;
    }

    public Spot createSpot(Integer tenantId, SpotView spotView) {
        // The skill ids are resolved within the path tenant before the spot is built, then
        // validateBean runs before persist.
        Spot spot = new Spot(spotView.getTenantId(), spotView.getName(),
                findAllInTenant(Skill.class, tenantId, spotView.getRequiredSkillSetIdList()));
        validateBean(tenantId, spot);
        spotRepository.persist(spot);
        return spot;
    }

    public Spot updateSpot(Integer tenantId, SpotView spotView) {
        // The view's tenant id is checked against the path before the spot is loaded.
        validateTenantIdParameter(tenantId, spotView);
        Spot spot = getSpot(tenantId, spotView.getId());
        spot.setName(spotView.getName());
        // The whole required skill set is replaced, not merged, so any skill missing from the id
        // list is removed.
        spot.setRequiredSkillSet(findAllInTenant(Skill.class, tenantId, spotView.getRequiredSkillSetIdList()));
        return spot;
    }
}
