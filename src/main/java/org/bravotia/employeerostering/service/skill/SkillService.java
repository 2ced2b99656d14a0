/*
 * Lists, reads, creates, updates and deletes the skills of one tenant, returning Skill entities
 * rather than views. Reads, updates and deletes look skills up through getSkill, and so through
 * findInTenant with the tenant id. The class is @Transactional, so each public method runs in a
 * transaction.
 */
package org.bravotia.employeerostering.service.skill;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.validation.Validator;

import io.quarkus.panache.common.Sort;

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.skill.view.SkillView;
import org.bravotia.employeerostering.service.common.AbstractRestService;

@ApplicationScoped
@Transactional
public class SkillService extends AbstractRestService {

    private final SkillRepository skillRepository;

    public SkillService(Validator validator, SkillRepository skillRepository) {
        super(validator);
        this.skillRepository = skillRepository;
    }

    public List<Skill> getSkillList(Integer tenantId) {
        // Panache query on the tenantId field, sorted by name in ascending order.
        return skillRepository.list("tenantId", Sort.by("name"), tenantId);
    }

    public Skill getSkill(Integer tenantId, Long id) {
        return findInTenant(Skill.class, tenantId, id);
    }

    public Boolean deleteSkill(Integer tenantId, Long id) {
        skillRepository.delete(getSkill(tenantId, id));
        return true;
    }

    public Skill createSkill(Integer tenantId, SkillView skillView) {
        // The tenant id comes from the view, and validateBean runs before persist.
        Skill skill = new Skill(skillView.getTenantId(), skillView.getName());
        validateBean(tenantId, skill);
        skillRepository.persist(skill);
        return skill;
    }

    public Skill updateSkill(Integer tenantId, SkillView skillView) {
        // The view's tenant id is checked against the path first; after that only the name is
        // changed.
        validateTenantIdParameter(tenantId, skillView);
        Skill skill = getSkill(tenantId, skillView.getId());
        skill.setName(skillView.getName());
        return skill;
    }
}
