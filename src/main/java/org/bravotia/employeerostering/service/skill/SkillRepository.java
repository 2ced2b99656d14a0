/*
 * Panache repository for Skill entities with Long ids, inheriting the standard finders.
 */
package org.bravotia.employeerostering.service.skill;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.skill.Skill;

@ApplicationScoped
public class SkillRepository implements PanacheRepository<Skill> {
}
