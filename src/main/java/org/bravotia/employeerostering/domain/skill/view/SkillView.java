/*
 * Non-entity transfer form of a skill. It holds the inherited id, tenant and version and a name
 * under the same 1 to 120 character rule as Skill.
 */
package org.bravotia.employeerostering.domain.skill.view;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

public class SkillView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    public SkillView() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
