/*
 * Tells the Quarkus ArC container how to expose and build the application-scoped TenantController
 * bean, which carries the JAX-RS Path annotation as a stereotype. Its constructor stores the
 * supplier for the TenantService dependency and the interceptor supplier, and neither is called
 * until create. create resolves TenantService under a child creational context and builds a
 * subclass instance, while get returns one cached client proxy instead.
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

/**
 * Bean metadata for {@link TenantController}.
 */
public class TenantController_Bean implements InjectableBean, Supplier {

  private final Set types;

  private volatile TenantController_ClientProxy proxy;

  // Lazily creates and caches the client proxy
  private TenantController_ClientProxy proxy() {
    TenantController_ClientProxy result = proxy;
    if (result == null) {
      result = new TenantController_ClientProxy(
              this);
      proxy = result;
    }
    return result;
  }

  /**
   * Yields the TenantService bean's reference provider, not the service itself; create calls it
   * for every instance it builds.
   */
  private final Supplier tenantServiceSupplier;

  private final Supplier interceptorSupplier;

  private final Set stereotypes;

  public TenantController_Bean(Supplier tenantServiceSupplier, Supplier interceptorSupplier) {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      this.tenantServiceSupplier = tenantServiceSupplier;
      this.interceptorSupplier = interceptorSupplier;
      types = Set.of(Class.forName(
              "org.bravotia.employeerostering.service.tenant.TenantController", true, tccl),
              Class.forName("java.lang.Object", true, tccl));
      // Reported through getStereotypes; it holds only the javax.ws.rs.Path annotation type.
      stereotypes = Set.of(javax.ws.rs.Path.class);

    } catch (Throwable t) {
      throw TenantController_Bean.<RuntimeException>rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "8f81bc02b2c467958b1766300086af935efb9e29";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public TenantController create(
          CreationalContext creationalContext) {
    Object tenantServiceProvider = tenantServiceSupplier.get();
    // A child of the caller's creational context records anything created while resolving
    // TenantService, so that object is tied to this controller's creation.
    CreationalContextImpl tenantServiceCtx = CreationalContextImpl.child(
            (InjectableReferenceProvider) tenantServiceProvider, creationalContext);
    Object tenantService = ((InjectableReferenceProvider) tenantServiceProvider).get(
            tenantServiceCtx);
    Object interceptor = interceptorSupplier.get();
    // An instance of TenantController_Subclass is returned rather than the plain class, and it
    // receives the interceptor along with the service and the context.
    return new TenantController_Subclass(
            (TenantService) tenantService, creationalContext,
            (InjectableInterceptor) interceptor);
  }

  @Override
  public TenantController get(
          CreationalContext creationalContext) {
    // Callers always get the cached client proxy, never the instance from create; the direct cast
    // requires TenantController_ClientProxy to be a TenantController.
    return (TenantController) proxy();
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
  public Set getStereotypes() {
    return stereotypes;
  }

  @Override
  public Class getBeanClass() {
    return TenantController.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
    if (other instanceof InjectableBean) {
      return "8f81bc02b2c467958b1766300086af935efb9e29".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -470967919;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
