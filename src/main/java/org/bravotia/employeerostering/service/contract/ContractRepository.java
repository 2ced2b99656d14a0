/*
 * Panache repository for Contract entities that adds no methods; AdminService calls its inherited
 * deleteAll during a reset.
 */
package org.bravotia.employeerostering.service.contract;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepository;

import org.bravotia.employeerostering.domain.contract.Contract;

@ApplicationScoped
public class ContractRepository implements PanacheRepository<Contract> {
}
