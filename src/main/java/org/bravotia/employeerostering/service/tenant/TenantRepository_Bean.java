/*
 * Tells the Quarkus ArC container how to expose and build the application-scoped TenantRepository
 * bean. The constructor resolves its type set once. create builds a bare instance with no injected
 * dependencies, and get returns a single lazily cached client proxy in its place. Equality depends
 * only on the identifier string.
 */
package org.bravotia.employeerostering.service.tenant;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean metadata for {@link TenantRepository}.
 */
public class TenantRepository_Bean implements InjectableBean, Supplier {

  /**
   * Holds TenantRepository, PanacheRepositoryBase<Tenant, Integer> and Object. Plain
   * PanacheRepository is not among them, so only these three types can match this bean.
   */
  private final Set types;

  private volatile TenantRepository_ClientProxy proxy;

  // Lazily creates and caches the client proxy
  private TenantRepository_ClientProxy proxy() {
    // The volatile field is read once into a local so that the null check and the return use the
    // same value.
    TenantRepository_ClientProxy result = proxy;
    if (result == null) {
      result = new TenantRepository_ClientProxy(
              this);
      proxy = result;
    }
    return result;
  }

  public TenantRepository_Bean() {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      types = Set.of(
              Class.forName("org.bravotia.employeerostering.service.tenant.TenantRepository", true, tccl),
              new io.quarkus.arc.impl.ParameterizedTypeImpl(
                      Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", true, tccl),
                      new java.lang.reflect.Type[]{
                              Class.forName("org.bravotia.employeerostering.domain.tenant.Tenant", true, tccl),
                              Class.forName("java.lang.Integer", true, tccl)
                      }), Class.forName("java.lang.Object", true, tccl));

    } catch (Throwable t) {
      // Rethrows the original throwable unwrapped, so a class that fails to load surfaces as
      // itself.
      throw TenantRepository_Bean.<RuntimeException>rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "f469eebd8d16e343e8d9648e3790484ae9171afd";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public TenantRepository create(
          CreationalContext creationalContext) {
    return new TenantRepository();
  }

  @Override
  public TenantRepository get(
          CreationalContext creationalContext) {
    // The cast goes through Object so it compiles without the compiler relating the proxy type to
    // TenantRepository.
    return (TenantRepository) (Object) proxy();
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
    return TenantRepository.class;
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
      return "f469eebd8d16e343e8d9648e3790484ae9171afd".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Constant for this class, so the hash never changes with state.
    return 586550968;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
