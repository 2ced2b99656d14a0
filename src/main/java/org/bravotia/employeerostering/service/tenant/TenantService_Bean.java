/*
 * Tells the Quarkus ArC container how to expose and build the application-scoped TenantService
 * bean, whose instances depend on a Validator and nine repositories. The constructor only stores
 * one supplier per dependency plus an interceptor supplier and resolves the type set; nothing is
 * looked up until create. create walks the dependencies in a fixed order, resolving each under its
 * own child creational context, then builds a subclass instance that receives all of them and the
 * interceptor. get never returns that instance directly; it returns one lazily cached client
 * proxy.
 */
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

  private final Set types;

  /**
   * Cached proxy shared by every get call; it is volatile so a proxy written by one thread is seen
   * by others.
   */
  private volatile TenantService_ClientProxy proxy;

  // Lazily creates and caches the client proxy
  private TenantService_ClientProxy proxy() {
    // One volatile read into a local keeps the check and the return on the same value.
    TenantService_ClientProxy result = proxy;
    if (result == null) {
      result = new TenantService_ClientProxy(this);
      proxy = result;
    }
    return result;
  }

  /**
   * Each dependency supplier yields that dependency's reference provider, which create casts to
   * InjectableReferenceProvider. The supplier is called afresh for every instance built.
   */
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

  /**
   * Yields the interceptor handed to the subclass; unlike the dependency suppliers, its result is
   * used as is, with no creational context.
   */
  private final Supplier interceptorSupplier;

  public TenantService_Bean(Supplier validatorSupplier, Supplier tenantRepositorySupplier,
                            Supplier rosterConstraintConfigurationRepositorySupplier, Supplier rosterStateRepositorySupplier,
                            Supplier shiftRepositorySupplier, Supplier employeeAvailabilityRepositorySupplier,
                            Supplier timeBucketRepositorySupplier, Supplier employeeRepositorySupplier,
                            Supplier spotRepositorySupplier, Supplier skillRepositorySupplier, Supplier interceptorSupplier) {
    try {
      // The context class loader is read once and used for every type lookup below.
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
      // The type set includes AbstractRestService as well as TenantService and Object, so an
      // injection point of AbstractRestService can also match this bean.
      types = Set.of(Class.forName(
              "org.bravotia.employeerostering.service.tenant.TenantService", true, tccl),
              Class.forName("org.bravotia.employeerostering.service.common.AbstractRestService", true, tccl),
              Class.forName("java.lang.Object", true, tccl));

    } catch (Throwable t) {
      // Any failure, such as a type that cannot load, leaves the constructor as the original
      // throwable, unwrapped.
      throw TenantService_Bean.<RuntimeException>rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "dcea5814ecc328b00d8b6438ace5082782ae7060";
  }

  @Override
  public Object get() {
    // Returning this lets the bean itself serve as a Supplier of its reference provider, the same
    // pattern create relies on for each dependency.
    return this;
  }

  @Override
  public TenantService create(
          CreationalContext creationalContext) {
    // Each dependency follows the same steps: get its provider, open a child of the caller's
    // creational context for it, then ask the provider for a reference under that child. The child
    // context records anything created during that lookup, tying it to this TenantService
    // instance's context.
    Object validatorProvider = validatorSupplier.get();
    CreationalContextImpl validatorCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) validatorProvider, creationalContext);
    Object validator = ((InjectableReferenceProvider) validatorProvider).get(
            validatorCtx);
    // Dependencies are resolved in the same order as the constructor parameters of
    // TenantService_Subclass below, and a failure in one lookup stops the rest.
    Object tenantRepositoryProvider = tenantRepositorySupplier.get();
    CreationalContextImpl tenantRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) tenantRepositoryProvider, creationalContext);
    Object tenantRepository = ((InjectableReferenceProvider) tenantRepositoryProvider).get(
            tenantRepositoryCtx);
    Object rosterConstraintConfigurationRepositoryProvider = rosterConstraintConfigurationRepositorySupplier.get();
    CreationalContextImpl rosterConstraintConfigurationRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) rosterConstraintConfigurationRepositoryProvider, creationalContext);
    Object rosterConstraintConfigurationRepository = ((InjectableReferenceProvider) rosterConstraintConfigurationRepositoryProvider).get(
            rosterConstraintConfigurationRepositoryCtx);
    Object rosterStateRepositoryProvider = rosterStateRepositorySupplier.get();
    CreationalContextImpl rosterStateRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) rosterStateRepositoryProvider, creationalContext);
    Object rosterStateRepository = ((InjectableReferenceProvider) rosterStateRepositoryProvider).get(
            rosterStateRepositoryCtx);
    Object shiftRepositoryProvider = shiftRepositorySupplier.get();
    CreationalContextImpl shiftRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) shiftRepositoryProvider, creationalContext);
    Object shiftRepository = ((InjectableReferenceProvider) shiftRepositoryProvider).get(
            shiftRepositoryCtx);
    Object employeeAvailabilityRepositoryProvider = employeeAvailabilityRepositorySupplier.get();
    CreationalContextImpl employeeAvailabilityRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) employeeAvailabilityRepositoryProvider, creationalContext);
    Object employeeAvailabilityRepository = ((InjectableReferenceProvider) employeeAvailabilityRepositoryProvider).get(
            employeeAvailabilityRepositoryCtx);
    Object timeBucketRepositoryProvider = timeBucketRepositorySupplier.get();
    CreationalContextImpl timeBucketRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) timeBucketRepositoryProvider, creationalContext);
    Object timeBucketRepository = ((InjectableReferenceProvider) timeBucketRepositoryProvider).get(
            timeBucketRepositoryCtx);
    Object employeeRepositoryProvider = employeeRepositorySupplier.get();
    CreationalContextImpl employeeRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) employeeRepositoryProvider, creationalContext);
    Object employeeRepository = ((InjectableReferenceProvider) employeeRepositoryProvider).get(
            employeeRepositoryCtx);
    Object spotRepositoryProvider = spotRepositorySupplier.get();
    CreationalContextImpl spotRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) spotRepositoryProvider, creationalContext);
    Object spotRepository = ((InjectableReferenceProvider) spotRepositoryProvider).get(
            spotRepositoryCtx);
    Object skillRepositoryProvider = skillRepositorySupplier.get();
    CreationalContextImpl skillRepositoryCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) skillRepositoryProvider, creationalContext);
    Object skillRepository = ((InjectableReferenceProvider) skillRepositoryProvider).get(
            skillRepositoryCtx);
    // The interceptor is fetched last, after all ten dependencies, and is passed on without a
    // child context.
    Object interceptor = interceptorSupplier.get();
    // The casts check each resolved reference against its expected type, so a provider that
    // returns the wrong kind fails here with a ClassCastException. The caller's context and the
    // interceptor are passed last.
    return new TenantService_Subclass(
            (Validator) validator,
            (TenantRepository) tenantRepository,
            (RosterConstraintConfigurationRepository) rosterConstraintConfigurationRepository,
            (RosterStateRepository) rosterStateRepository,
            (ShiftRepository) shiftRepository,
            (EmployeeAvailabilityRepository) employeeAvailabilityRepository,
            (TimeBucketRepository) timeBucketRepository,
            (EmployeeRepository) employeeRepository,
            (SpotRepository) spotRepository,
            (SkillRepository) skillRepository, creationalContext,
            (InjectableInterceptor) interceptor);
  }

  @Override
  public TenantService get(
          CreationalContext creationalContext) {
    // Every caller gets the same cached proxy, never the object from create.
    return (TenantService) proxy();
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
    return TenantService.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Equality follows the identifier alone, so any InjectableBean that reports it equals this
    // one.
    if (other instanceof InjectableBean) {
      return "dcea5814ecc328b00d8b6438ace5082782ae7060".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fixed for this class, so the hash never varies with state.
    return -1103980204;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to erased T is unchecked, which lets any throwable escape undeclared. Returning
    // RuntimeException lets the constructor write throw, so the compiler treats the catch block as
    // ending it.
    throw (T) t;
  }
}
