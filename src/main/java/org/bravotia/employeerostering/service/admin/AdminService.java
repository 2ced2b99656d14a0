/*
 * Empties every repository it is given and then regenerates the starting data through
 * RosterGenerator, all in one call. The class-level @Transactional runs resetApplication inside a
 * transaction, so the deletes share one transaction. A runtime exception in any of them rolls the
 * rest back. The delete order, from shifts and availabilities down to tenants, is kept as written.
 */
package org.bravotia.employeerostering.service.admin;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;

import org.bravotia.employeerostering.service.contract.ContractRepository;
import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.roster.RosterGenerator;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;
import org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository;
import org.bravotia.employeerostering.service.tenant.TenantRepository;

@ApplicationScoped
@Transactional
public class AdminService {

    /**
     * These repositories are injected through the constructor, and each one is used only to remove
     * its rows.
     */
    private final ShiftRepository shiftRepository;
    private final EmployeeAvailabilityRepository employeeAvailabilityRepository;
    private final TimeBucketRepository timeBucketRepository;
    private final EmployeeRepository employeeRepository;
    private final ContractRepository contractRepository;
    private final SpotRepository spotRepository;
    private final SkillRepository skillRepository;
    private final RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository;
    private final RosterStateRepository rosterStateRepository;
    private final TenantRepository tenantRepository;
    private final RosterGenerator rosterGenerator;

    public AdminService(ShiftRepository shiftRepository,
            EmployeeAvailabilityRepository employeeAvailabilityRepository,
            TimeBucketRepository timeBucketRepository, EmployeeRepository employeeRepository,
            ContractRepository contractRepository, SpotRepository spotRepository, SkillRepository skillRepository,
            RosterConstraintConfigurationRepository rosterConstraintConfigurationRepository,
            RosterStateRepository rosterStateRepository, TenantRepository tenantRepository,
            RosterGenerator rosterGenerator) {
        this.shiftRepository = shiftRepository;
        this.employeeAvailabilityRepository = employeeAvailabilityRepository;
        this.timeBucketRepository = timeBucketRepository;
        this.employeeRepository = employeeRepository;
        this.contractRepository = contractRepository;
        this.spotRepository = spotRepository;
        this.skillRepository = skillRepository;
        this.rosterConstraintConfigurationRepository = rosterConstraintConfigurationRepository;
        this.rosterStateRepository = rosterStateRepository;
        this.tenantRepository = tenantRepository;
        this.rosterGenerator = rosterGenerator;
    }

    /**
     * Deletes every row, then generates the initial data as at start.
     */
    public void resetApplication() {
        // Shifts and availabilities are deleted first and tenants last. Removing a row while
        // another row still points to it can make a bulk delete fail, so moving a line can break
        // the reset.
        shiftRepository.deleteAll();
        employeeAvailabilityRepository.deleteAll();
        // One by one: a bulk delete leaves the rows of a time bucket's element collections
        timeBucketRepository.listAll().forEach(timeBucketRepository::delete);
        // The flush sends the per-bucket deletes to the database before the bulk deletes below
        // run. Those bulk deletes are issued as queries rather than through the persistence
        // context.
        timeBucketRepository.flush();
        employeeRepository.deleteAll();
        contractRepository.deleteAll();
        spotRepository.deleteAll();
        skillRepository.deleteAll();
        rosterConstraintConfigurationRepository.deleteAll();
        rosterStateRepository.deleteAll();
        tenantRepository.deleteAll();
        // Regeneration runs last, after every delete above, so it starts from empty tables.
        rosterGenerator.setUpGeneratedData();
    }
}
