/*
 * Describes the AdminService bean: application scope, with the types AdminService and Object. The
 * constructor receives eleven dependency suppliers and one interceptor supplier. create unwraps
 * each dependency supplier into a reference provider and resolves its instance under a child
 * creational context, in a fixed order. It then builds AdminService_Subclass with all eleven
 * dependencies, the parent context and the interceptor. get ignores its context and returns one
 * client proxy, built on first use and cached in a volatile field.
 */
package org.bravotia.employeerostering.service.admin;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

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

public class AdminService_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * Cached client proxy; it is null until the first get call and is then returned for each later
     * call.
     */
    private volatile AdminService_ClientProxy proxy;

    private AdminService_ClientProxy proxy() {
        // A single read of the volatile field keeps the check and the return on the same
        // reference.
        AdminService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AdminService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers 1 to 11 are bound by position to the dependencies that create resolves: 1 shift, 2
     * employee availability, 3 time bucket, 4 employee, 5 contract, 6 spot, 7 skill, 8 roster
     * constraint configuration, 9 roster state, 10 tenant repository, 11 roster generator. Passing
     * them in another order makes the casts in create fail.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    private final Supplier injectProviderSupplier5;

    private final Supplier injectProviderSupplier6;

    private final Supplier injectProviderSupplier7;

    private final Supplier injectProviderSupplier8;

    private final Supplier injectProviderSupplier9;

    private final Supplier injectProviderSupplier10;

    private final Supplier injectProviderSupplier11;

    /**
     * Yields the interceptor object itself, not a reference provider; create passes it straight to
     * the subclass.
     */
    private final Supplier interceptorProviderSupplier12;

    public AdminService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier injectProviderSupplier4,
            Supplier injectProviderSupplier5, Supplier injectProviderSupplier6,
            Supplier injectProviderSupplier7, Supplier injectProviderSupplier8,
            Supplier injectProviderSupplier9, Supplier injectProviderSupplier10,
            Supplier injectProviderSupplier11, Supplier interceptorProviderSupplier12) {
        try {
            // The constructing thread's context class loader is used for both type lookups below.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Constructor injection providers
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Stored unchanged; nothing is resolved here, so dependency lookup waits until create.
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.injectProviderSupplier6 = injectProviderSupplier6;
            this.injectProviderSupplier7 = injectProviderSupplier7;
            this.injectProviderSupplier8 = injectProviderSupplier8;
            this.injectProviderSupplier9 = injectProviderSupplier9;
            this.injectProviderSupplier10 = injectProviderSupplier10;
            this.injectProviderSupplier11 = injectProviderSupplier11;

            // Interceptor bindings providers
            this.interceptorProviderSupplier12 = interceptorProviderSupplier12;

            // Types
            Object[] typesArray = new Object[2];
            typesArray[0] = Class.forName("org.bravotia.employeerostering.service.admin.AdminService", true,
                    classLoader);
            typesArray[1] = Class.forName("java.lang.Object", true, classLoader);
            // Set.of throws on duplicates or nulls; the two entries here are distinct classes.
            this.types = Set.of(typesArray);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        // Constant identifier; equals compares only this string.
        return "d88be6fb87b499ce31ed174aa70eb5a16f293df9";
    }

    /**
     * Supplier view of the bean, which returns the descriptor itself.
     */
    public Object get() {
        return this;
    }

    public AdminService create(CreationalContext creationalContext) {
        // Each dependency follows the same three steps: get the provider from its supplier, make a
        // child creational context under the given one, then ask the provider for the instance in
        // that child context.
        InjectableReferenceProvider shiftRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier1
                .get();
        // The child context ties this dependency's lifecycle to the context of the AdminService
        // being built.
        CreationalContextImpl shiftRepositoryContext = CreationalContextImpl.child(shiftRepositoryProvider,
                creationalContext);
        Object shiftRepository = shiftRepositoryProvider.get(shiftRepositoryContext);

        InjectableReferenceProvider employeeAvailabilityRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier2
                .get();
        CreationalContextImpl employeeAvailabilityRepositoryContext = CreationalContextImpl.child(employeeAvailabilityRepositoryProvider,
                creationalContext);
        Object employeeAvailabilityRepository = employeeAvailabilityRepositoryProvider.get(employeeAvailabilityRepositoryContext);

        InjectableReferenceProvider timeBucketRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier3
                .get();
        CreationalContextImpl timeBucketRepositoryContext = CreationalContextImpl.child(timeBucketRepositoryProvider,
                creationalContext);
        Object timeBucketRepository = timeBucketRepositoryProvider.get(timeBucketRepositoryContext);

        InjectableReferenceProvider employeeRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier4
                .get();
        CreationalContextImpl employeeRepositoryContext = CreationalContextImpl.child(employeeRepositoryProvider,
                creationalContext);
        Object employeeRepository = employeeRepositoryProvider.get(employeeRepositoryContext);

        InjectableReferenceProvider contractRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier5
                .get();
        CreationalContextImpl contractRepositoryContext = CreationalContextImpl.child(contractRepositoryProvider,
                creationalContext);
        Object contractRepository = contractRepositoryProvider.get(contractRepositoryContext);

        InjectableReferenceProvider spotRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier6
                .get();
        CreationalContextImpl spotRepositoryContext = CreationalContextImpl.child(spotRepositoryProvider,
                creationalContext);
        Object spotRepository = spotRepositoryProvider.get(spotRepositoryContext);

        InjectableReferenceProvider skillRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier7
                .get();
        CreationalContextImpl skillRepositoryContext = CreationalContextImpl.child(skillRepositoryProvider,
                creationalContext);
        Object skillRepository = skillRepositoryProvider.get(skillRepositoryContext);

        InjectableReferenceProvider rosterConstraintConfigurationRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier8
                .get();
        CreationalContextImpl rosterConstraintConfigurationRepositoryContext = CreationalContextImpl.child(rosterConstraintConfigurationRepositoryProvider,
                creationalContext);
        Object rosterConstraintConfigurationRepository = rosterConstraintConfigurationRepositoryProvider.get(rosterConstraintConfigurationRepositoryContext);

        InjectableReferenceProvider rosterStateRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier9
                .get();
        CreationalContextImpl rosterStateRepositoryContext = CreationalContextImpl.child(rosterStateRepositoryProvider,
                creationalContext);
        Object rosterStateRepository = rosterStateRepositoryProvider.get(rosterStateRepositoryContext);

        InjectableReferenceProvider tenantRepositoryProvider = (InjectableReferenceProvider) this.injectProviderSupplier10
                .get();
        CreationalContextImpl tenantRepositoryContext = CreationalContextImpl.child(tenantRepositoryProvider,
                creationalContext);
        Object tenantRepository = tenantRepositoryProvider.get(tenantRepositoryContext);

        InjectableReferenceProvider rosterGeneratorProvider = (InjectableReferenceProvider) this.injectProviderSupplier11
                .get();
        CreationalContextImpl rosterGeneratorContext = CreationalContextImpl.child(rosterGeneratorProvider,
                creationalContext);
        // This is the last dependency. If any earlier provider throws, creation stops at that
        // point and the later dependencies are never resolved.
        Object rosterGenerator = rosterGeneratorProvider.get(rosterGeneratorContext);

        // Interceptor bindings
        Object interceptor = interceptorProviderSupplier12.get();
        // Casts follow the supplier positions, so a provider returning a different type causes a
        // ClassCastException here. Besides the interceptor, the parent creational context is also
        // passed in. The returned object is the intercepting subclass, not a plain AdminService.
        return new AdminService_Subclass((ShiftRepository) shiftRepository,
                (EmployeeAvailabilityRepository) employeeAvailabilityRepository, (TimeBucketRepository) timeBucketRepository,
                (EmployeeRepository) employeeRepository, (ContractRepository) contractRepository, (SpotRepository) spotRepository,
                (SkillRepository) skillRepository, (RosterConstraintConfigurationRepository) rosterConstraintConfigurationRepository,
                (RosterStateRepository) rosterStateRepository, (TenantRepository) tenantRepository,
                (RosterGenerator) rosterGenerator, creationalContext,
                (InjectableInterceptor) interceptor);
    }

    public AdminService get(CreationalContext creationalContext) {
        // Callers receive the shared client proxy; real instances come only from create.
        return (AdminService) proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AdminService.class;
    }

    public boolean equals(Object other) {
        // Equality rests solely on the identifier, so any InjectableBean with the same string
        // counts as equal.
        return (this == other)
                ? true
                : ((other == null)
                        ? false
                        : ((other instanceof InjectableBean)
                                ? "d88be6fb87b499ce31ed174aa70eb5a16f293df9"
                                        .equals(((InjectableBean) other).getIdentifier())
                                : false));
    }

    public int hashCode() {
        // Constant across all instances.
        return -1000562921;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the constructor's throwable with its own type, for example
        // ClassNotFoundException from Class.forName, without wrapping.
        throw (T) thrown;
    }
}
