package org.bravotia.employeerostering.service.tenant;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.validation.Validator;

import org.bravotia.employeerostering.service.employee.EmployeeAvailabilityRepository;
import org.bravotia.employeerostering.service.employee.EmployeeRepository;
import org.bravotia.employeerostering.service.roster.RosterStateRepository;
import org.bravotia.employeerostering.service.rotation.TimeBucketRepository;
import org.bravotia.employeerostering.service.shift.ShiftRepository;
import org.bravotia.employeerostering.service.skill.SkillRepository;
import org.bravotia.employeerostering.service.spot.SpotRepository;

/**
 * Bean metadata for {@link TenantService}.
 */
public class TenantService_Bean implements InjectableBean, Supplier {

  private final java.util.Set types;

  private volatile org.bravotia.employeerostering.service.tenant.TenantService_ClientProxy proxy;

  // Lazily creates and caches the client proxy
  private org.bravotia.employeerostering.service.tenant.TenantService_ClientProxy proxy() {
    org.bravotia.employeerostering.service.tenant.TenantService_ClientProxy result = proxy;
    if (result == null) {
      result = new org.bravotia.employeerostering.service.tenant.TenantService_ClientProxy(this);
      proxy = result;
    }
    return result;
  }

  private final Supplier validatorSupplier;

  private final Supplier tenantRepositorySupplier;

  private final Supplier rosterConstraintConfigurationRepositorySupplier;

  private final Supplier rosterStateRepositorySupplier;

  private final Supplier shiftRepositorySupplier;

  private final Supplier employeeAvailabilityRepositorySupplier;

  private final Supplier timeBucketRepositorySupplier;

  private final Supplier employeeRepositorySupplier;

  private final Supplier spotRepositorySupplier;

  private final Supplier skillRepositorySupplier;

  private final Supplier interceptorSupplier;

  public TenantService_Bean(Supplier validatorSupplier, Supplier tenantRepositorySupplier,
                            Supplier rosterConstraintConfigurationRepositorySupplier, Supplier rosterStateRepositorySupplier,
                            Supplier shiftRepositorySupplier, Supplier employeeAvailabilityRepositorySupplier,
                            Supplier timeBucketRepositorySupplier, Supplier employeeRepositorySupplier,
                            Supplier spotRepositorySupplier, Supplier skillRepositorySupplier, Supplier interceptorSupplier) {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      this.validatorSupplier = validatorSupplier;
      this.tenantRepositorySupplier = tenantRepositorySupplier;
      this.rosterConstraintConfigurationRepositorySupplier = rosterConstraintConfigurationRepositorySupplier;
      this.rosterStateRepositorySupplier = rosterStateRepositorySupplier;
      this.shiftRepositorySupplier = shiftRepositorySupplier;
      this.employeeAvailabilityRepositorySupplier = employeeAvailabilityRepositorySupplier;
      this.timeBucketRepositorySupplier = timeBucketRepositorySupplier;
      this.employeeRepositorySupplier = employeeRepositorySupplier;
      this.spotRepositorySupplier = spotRepositorySupplier;
      this.skillRepositorySupplier = skillRepositorySupplier;
      this.interceptorSupplier = interceptorSupplier;
      types = java.util.Set.of(Class.forName(
              "org.bravotia.employeerostering.service.tenant.TenantService", true, tccl),
              Class.forName("org.bravotia.employeerostering.service.common.AbstractRestService", true, tccl),
              Class.forName("java.lang.Object", true, tccl));

    } catch (Throwable t) {
      throw TenantService_Bean.<RuntimeException>rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "dcea5814ecc328b00d8b6438ace5082782ae7060";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public org.bravotia.employeerostering.service.tenant.TenantService create(
          CreationalContext creationalContext) {
    Object validatorInstance = validatorSupplier.get();
    CreationalContextImpl validatorCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) validatorInstance, creationalContext);
    Object propertyInjectionPoint1Instance = ((InjectableReferenceProvider) validatorInstance).get(
            validatorCtx);
    Object tenantRepositoryInstance = tenantRepositorySupplier.get();
    CreationalContextImpl tenantRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) tenantRepositoryInstance, creationalContext);
    Object propertyInjectionPoint2Instance = ((InjectableReferenceProvider) tenantRepositoryInstance).get(
            tenantRepositoryCtx);
    Object rosterConstraintConfigurationRepositoryInstance = rosterConstraintConfigurationRepositorySupplier.get();
    CreationalContextImpl rosterConstraintConfigurationRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) rosterConstraintConfigurationRepositoryInstance, creationalContext);
    Object propertyInjectionPoint3Instance = ((InjectableReferenceProvider) rosterConstraintConfigurationRepositoryInstance).get(
            rosterConstraintConfigurationRepositoryCtx);
    Object rosterStateRepositoryInstance = rosterStateRepositorySupplier.get();
    CreationalContextImpl rosterStateRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) rosterStateRepositoryInstance, creationalContext);
    Object propertyInjectionPoint4Instance = ((InjectableReferenceProvider) rosterStateRepositoryInstance).get(
            rosterStateRepositoryCtx);
    Object shiftRepositoryInstance = shiftRepositorySupplier.get();
    CreationalContextImpl shiftRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) shiftRepositoryInstance, creationalContext);
    Object propertyInjectionPoint5Instance = ((InjectableReferenceProvider) shiftRepositoryInstance).get(
            shiftRepositoryCtx);
    Object employeeAvailabilityRepositoryInstance = employeeAvailabilityRepositorySupplier.get();
    CreationalContextImpl employeeAvailabilityRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) employeeAvailabilityRepositoryInstance, creationalContext);
    Object propertyInjectionPoint6Instance = ((InjectableReferenceProvider) employeeAvailabilityRepositoryInstance).get(
            employeeAvailabilityRepositoryCtx);
    Object timeBucketRepositoryInstance = timeBucketRepositorySupplier.get();
    CreationalContextImpl timeBucketRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) timeBucketRepositoryInstance, creationalContext);
    Object propertyInjectionPoint7Instance = ((InjectableReferenceProvider) timeBucketRepositoryInstance).get(
            timeBucketRepositoryCtx);
    Object employeeRepositoryInstance = employeeRepositorySupplier.get();
    CreationalContextImpl employeeRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) employeeRepositoryInstance, creationalContext);
    Object propertyInjectionPoint8Instance = ((InjectableReferenceProvider) employeeRepositoryInstance).get(
            employeeRepositoryCtx);
    Object spotRepositoryInstance = spotRepositorySupplier.get();
    CreationalContextImpl spotRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) spotRepositoryInstance, creationalContext);
    Object propertyInjectionPoint9Instance = ((InjectableReferenceProvider) spotRepositoryInstance).get(
            spotRepositoryCtx);
    Object skillRepositoryInstance = skillRepositorySupplier.get();
    CreationalContextImpl skillRepositoryCtx = io.quarkus.arc.impl.CreationalContextImpl.child(
            (InjectableReferenceProvider) skillRepositoryInstance, creationalContext);
    Object propertyInjectionPoint10Instance = ((InjectableReferenceProvider) skillRepositoryInstance).get(
            skillRepositoryCtx);
    Object interceptorInstance = interceptorSupplier.get();
    org.bravotia.employeerostering.service.tenant.TenantService instance = new org.bravotia.employeerostering.service.tenant.TenantService_Subclass(
            (Validator) propertyInjectionPoint1Instance,
            (TenantRepository) propertyInjectionPoint2Instance,
            (RosterConstraintConfigurationRepository) propertyInjectionPoint3Instance,
            (RosterStateRepository) propertyInjectionPoint4Instance,
            (ShiftRepository) propertyInjectionPoint5Instance,
            (EmployeeAvailabilityRepository) propertyInjectionPoint6Instance,
            (TimeBucketRepository) propertyInjectionPoint7Instance,
            (EmployeeRepository) propertyInjectionPoint8Instance,
            (SpotRepository) propertyInjectionPoint9Instance,
            (SkillRepository) propertyInjectionPoint10Instance, creationalContext,
            (InjectableInterceptor) interceptorInstance);
    return instance;
  }

  @Override
  public org.bravotia.employeerostering.service.tenant.TenantService get(
          CreationalContext creationalContext) {
    return (org.bravotia.employeerostering.service.tenant.TenantService) proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return org.bravotia.employeerostering.service.tenant.TenantService.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      return "dcea5814ecc328b00d8b6438ace5082782ae7060".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -1103980204;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
