/*
 * Carries spot input over the REST API: a name, plus the required skills as a list of ids rather
 * than as entities.
 */
package org.bravotia.employeerostering.domain.spot.view;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

public class SpotView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    /**
     * May be empty, and repeated ids are not removed here.
     */
    @NotNull
    private List<Long> requiredSkillSetIdList;

    public SpotView() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Long> getRequiredSkillSetIdList() {
        return requiredSkillSetIdList;
    }

    public void setRequiredSkillSetIdList(List<Long> requiredSkillSetIdList) {
        this.requiredSkillSetIdList = requiredSkillSetIdList;
    }
}
