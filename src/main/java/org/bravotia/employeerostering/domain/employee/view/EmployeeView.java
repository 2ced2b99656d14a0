/*
 * Carries employee input over the REST API, naming the contract and the skills by id rather than
 * embedding them; EmployeeService resolves those ids within the tenant.
 */
package org.bravotia.employeerostering.domain.employee.view;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

public class EmployeeView extends AbstractPersistable {

    @NotNull
    @Size(min = 1, max = 120)
    private String name;

    @NotNull
    private Long contractId;

    /**
     * May be empty but not null, and repeated ids are not rejected here.
     */
    @NotNull
    private List<Long> skillProficiencySetIdList;

    public EmployeeView() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public List<Long> getSkillProficiencySetIdList() {
        return skillProficiencySetIdList;
    }

    public void setSkillProficiencySetIdList(List<Long> skillProficiencySetIdList) {
        this.skillProficiencySetIdList = skillProficiencySetIdList;
    }
}
