/*
 * Transactional CRUD for contracts within one tenant. Reads go through findInTenant, creation
 * validates before persisting, and updates change the managed entity so that the commit writes
 * them.
 */
package org.bravotia.employeerostering.service.contract;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.validation.Validator;

import io.quarkus.panache.common.Sort;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.contract.view.ContractView;
import org.bravotia.employeerostering.service.common.AbstractRestService;

@ApplicationScoped
@Transactional
public class ContractService extends AbstractRestService {

    private final ContractRepository contractRepository;

    public ContractService(Validator validator, ContractRepository contractRepository) {
        super(validator);
        this.contractRepository = contractRepository;
    }

    public List<Contract> getContractList(Integer tenantId) {
        // Returns only rows whose tenantId equals the argument, ordered by name.
        return contractRepository.list("tenantId", Sort.by("name"), tenantId);
    }

    public Contract getContract(Integer tenantId, Long id) {
        return findInTenant(Contract.class, tenantId, id);
    }

    public Boolean deleteContract(Integer tenantId, Long id) {
        // Loading through getContract first means a missing id or another tenant's contract throws
        // before anything is deleted; the method returns true or throws.
        contractRepository.delete(getContract(tenantId, id));
        return true;
    }

    public Contract createContract(Integer tenantId, ContractView contractView) {
        // The tenant comes from the view; validateBean then throws if it differs from the tenantId
        // argument, so nothing is persisted for a mismatched tenant.
        Contract contract = new Contract(contractView.getTenantId(), contractView.getName());
        setMaximumMinutes(contract, contractView);
        validateBean(tenantId, contract);
        contractRepository.persist(contract);
        return contract;
    }

    public Contract updateContract(Integer tenantId, ContractView contractView) {
        // No persist call is needed: the entity is managed in this transaction, so its new name
        // and limits are written on commit.
        validateTenantIdParameter(tenantId, contractView);
        Contract contract = getContract(tenantId, contractView.getId());
        contract.setName(contractView.getName());
        setMaximumMinutes(contract, contractView);
        return contract;
    }

    private void setMaximumMinutes(Contract contract, ContractView contractView) {
        contract.setMaximumMinutesPerDay(contractView.getMaximumMinutesPerDay());
        contract.setMaximumMinutesPerWeek(contractView.getMaximumMinutesPerWeek());
        contract.setMaximumMinutesPerMonth(contractView.getMaximumMinutesPerMonth());
        contract.setMaximumMinutesPerYear(contractView.getMaximumMinutesPerYear());
    }
}
