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

    private volatile AdminService_ClientProxy proxy;

    private AdminService_ClientProxy proxy() {
        AdminService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AdminService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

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

    private final Supplier interceptorProviderSupplier12;

    public AdminService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier injectProviderSupplier4,
            Supplier injectProviderSupplier5, Supplier injectProviderSupplier6,
            Supplier injectProviderSupplier7, Supplier injectProviderSupplier8,
            Supplier injectProviderSupplier9, Supplier injectProviderSupplier10,
            Supplier injectProviderSupplier11, Supplier interceptorProviderSupplier12) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Constructor injection providers
            this.injectProviderSupplier1 = injectProviderSupplier1;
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
            this.types = Set.of(typesArray);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "d88be6fb87b499ce31ed174aa70eb5a16f293df9";
    }

    public Object get() {
        return this;
    }

    public AdminService create(CreationalContext creationalContext) {
        InjectableReferenceProvider injectableReferenceProvider_0 = (InjectableReferenceProvider) this.injectProviderSupplier1
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_0 = (InjectableReferenceProvider) injectableReferenceProvider_0;
        CreationalContextImpl _creationalContextImpl_0 = CreationalContextImpl.child(_injectableReferenceProvider_0,
                creationalContext);
        CreationalContext _creationalContext_1 = (CreationalContext) _creationalContextImpl_0;
        Object _target1 = _injectableReferenceProvider_0.get(_creationalContext_1);

        InjectableReferenceProvider injectableReferenceProvider_2 = (InjectableReferenceProvider) this.injectProviderSupplier2
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_2 = (InjectableReferenceProvider) injectableReferenceProvider_2;
        CreationalContextImpl _creationalContextImpl_2 = CreationalContextImpl.child(_injectableReferenceProvider_2,
                creationalContext);
        CreationalContext _creationalContext_3 = (CreationalContext) _creationalContextImpl_2;
        Object _target2 = _injectableReferenceProvider_2.get(_creationalContext_3);

        InjectableReferenceProvider injectableReferenceProvider_4 = (InjectableReferenceProvider) this.injectProviderSupplier3
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_4 = (InjectableReferenceProvider) injectableReferenceProvider_4;
        CreationalContextImpl _creationalContextImpl_4 = CreationalContextImpl.child(_injectableReferenceProvider_4,
                creationalContext);
        CreationalContext _creationalContext_5 = (CreationalContext) _creationalContextImpl_4;
        Object _target3 = _injectableReferenceProvider_4.get(_creationalContext_5);

        InjectableReferenceProvider injectableReferenceProvider_6 = (InjectableReferenceProvider) this.injectProviderSupplier4
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_6 = (InjectableReferenceProvider) injectableReferenceProvider_6;
        CreationalContextImpl _creationalContextImpl_6 = CreationalContextImpl.child(_injectableReferenceProvider_6,
                creationalContext);
        CreationalContext _creationalContext_7 = (CreationalContext) _creationalContextImpl_6;
        Object _target4 = _injectableReferenceProvider_6.get(_creationalContext_7);

        InjectableReferenceProvider injectableReferenceProvider_8 = (InjectableReferenceProvider) this.injectProviderSupplier5
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_8 = (InjectableReferenceProvider) injectableReferenceProvider_8;
        CreationalContextImpl _creationalContextImpl_8 = CreationalContextImpl.child(_injectableReferenceProvider_8,
                creationalContext);
        CreationalContext _creationalContext_9 = (CreationalContext) _creationalContextImpl_8;
        Object _target5 = _injectableReferenceProvider_8.get(_creationalContext_9);

        InjectableReferenceProvider injectableReferenceProvider_10 = (InjectableReferenceProvider) this.injectProviderSupplier6
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_10 = (InjectableReferenceProvider) injectableReferenceProvider_10;
        CreationalContextImpl _creationalContextImpl_10 = CreationalContextImpl.child(_injectableReferenceProvider_10,
                creationalContext);
        CreationalContext _creationalContext_11 = (CreationalContext) _creationalContextImpl_10;
        Object _target6 = _injectableReferenceProvider_10.get(_creationalContext_11);

        InjectableReferenceProvider injectableReferenceProvider_12 = (InjectableReferenceProvider) this.injectProviderSupplier7
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_12 = (InjectableReferenceProvider) injectableReferenceProvider_12;
        CreationalContextImpl _creationalContextImpl_12 = CreationalContextImpl.child(_injectableReferenceProvider_12,
                creationalContext);
        CreationalContext _creationalContext_13 = (CreationalContext) _creationalContextImpl_12;
        Object _target7 = _injectableReferenceProvider_12.get(_creationalContext_13);

        InjectableReferenceProvider injectableReferenceProvider_14 = (InjectableReferenceProvider) this.injectProviderSupplier8
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_14 = (InjectableReferenceProvider) injectableReferenceProvider_14;
        CreationalContextImpl _creationalContextImpl_14 = CreationalContextImpl.child(_injectableReferenceProvider_14,
                creationalContext);
        CreationalContext _creationalContext_15 = (CreationalContext) _creationalContextImpl_14;
        Object _target8 = _injectableReferenceProvider_14.get(_creationalContext_15);

        InjectableReferenceProvider injectableReferenceProvider_16 = (InjectableReferenceProvider) this.injectProviderSupplier9
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_16 = (InjectableReferenceProvider) injectableReferenceProvider_16;
        CreationalContextImpl _creationalContextImpl_16 = CreationalContextImpl.child(_injectableReferenceProvider_16,
                creationalContext);
        CreationalContext _creationalContext_17 = (CreationalContext) _creationalContextImpl_16;
        Object _target9 = _injectableReferenceProvider_16.get(_creationalContext_17);

        InjectableReferenceProvider injectableReferenceProvider_18 = (InjectableReferenceProvider) this.injectProviderSupplier10
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_18 = (InjectableReferenceProvider) injectableReferenceProvider_18;
        CreationalContextImpl _creationalContextImpl_18 = CreationalContextImpl.child(_injectableReferenceProvider_18,
                creationalContext);
        CreationalContext _creationalContext_19 = (CreationalContext) _creationalContextImpl_18;
        Object _target10 = _injectableReferenceProvider_18.get(_creationalContext_19);

        InjectableReferenceProvider injectableReferenceProvider_20 = (InjectableReferenceProvider) this.injectProviderSupplier11
                .get();
        InjectableReferenceProvider _injectableReferenceProvider_20 = (InjectableReferenceProvider) injectableReferenceProvider_20;
        CreationalContextImpl _creationalContextImpl_20 = CreationalContextImpl.child(_injectableReferenceProvider_20,
                creationalContext);
        CreationalContext _creationalContext_21 = (CreationalContext) _creationalContextImpl_20;
        Object _target11 = _injectableReferenceProvider_20.get(_creationalContext_21);

        // Interceptor bindings
        Object interceptorProvider_22 = interceptorProviderSupplier12.get();
        return new AdminService_Subclass((ShiftRepository) _target1,
                (EmployeeAvailabilityRepository) _target2, (TimeBucketRepository) _target3,
                (EmployeeRepository) _target4, (ContractRepository) _target5, (SpotRepository) _target6,
                (SkillRepository) _target7, (RosterConstraintConfigurationRepository) _target8,
                (RosterStateRepository) _target9, (TenantRepository) _target10,
                (RosterGenerator) _target11, creationalContext,
                (InjectableInterceptor) interceptorProvider_22);
    }

    public AdminService get(CreationalContext creationalContext) {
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
        return -1000562921;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
