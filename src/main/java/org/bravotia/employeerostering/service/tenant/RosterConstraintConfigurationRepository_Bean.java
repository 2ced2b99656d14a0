/*
 * Tells the Quarkus ArC container how to expose and build the application-scoped
 * RosterConstraintConfigurationRepository bean. The constructor resolves the bean's type set once,
 * and later queries reuse it. create builds a bare instance with no injected dependencies, while
 * get returns one lazily cached client proxy instead of that instance. Equality depends only on
 * the identifier string.
 */
package org.bravotia.employeerostering.service.tenant;

import io.quarkus.arc.InjectableBean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean metadata for {@link RosterConstraintConfigurationRepository}.
 */
public class RosterConstraintConfigurationRepository_Bean implements InjectableBean, Supplier {

  /**
   * Holds the repository class, PanacheRepository<RosterConstraintConfiguration>,
   * PanacheRepositoryBase<RosterConstraintConfiguration, Long> and Object, so injection points of
   * any of these types can match this bean.
   */
  private final Set types;

  private volatile RosterConstraintConfigurationRepository_ClientProxy proxy;

  // Lazily creates and caches the client proxy
  private RosterConstraintConfigurationRepository_ClientProxy proxy() {
    // The volatile field is read once into a local so that the null check and the return see the
    // same value.
    RosterConstraintConfigurationRepository_ClientProxy result = proxy;
    if (result == null) {
      result = new RosterConstraintConfigurationRepository_ClientProxy(
              this);
      proxy = result;
    }
    return result;
  }

  public RosterConstraintConfigurationRepository_Bean() {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      // Class.forName with true initializes each class through the context loader, so a class that
      // cannot load fails the constructor.
      types = Set.of(Class.forName(
              "org.bravotia.employeerostering.service.tenant.RosterConstraintConfigurationRepository", true,
              tccl), new io.quarkus.arc.impl.ParameterizedTypeImpl(
              Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepository", true, tccl),
              new java.lang.reflect.Type[]{
                      Class.forName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration",
                              true, tccl)
              }), new io.quarkus.arc.impl.ParameterizedTypeImpl(
              Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", true, tccl),
              new java.lang.reflect.Type[]{
                      Class.forName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration",
                              true, tccl), Class.forName("java.lang.Long", true, tccl)
              }), Class.forName("java.lang.Object", true, tccl));

    } catch (Throwable t) {
      throw RosterConstraintConfigurationRepository_Bean.<RuntimeException>rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "abd98d87cc752f98c750c67183bd7b61b733d9e6";
  }

  /**
   * Returning this lets the bean itself act as the Supplier that dependent beans call to reach it
   * as a reference provider.
   */
  @Override
  public Object get() {
    return this;
  }

  @Override
  public RosterConstraintConfigurationRepository create(
          CreationalContext creationalContext) {
    return new RosterConstraintConfigurationRepository();
  }

  @Override
  public RosterConstraintConfigurationRepository get(
          CreationalContext creationalContext) {
    return (RosterConstraintConfigurationRepository) (Object) proxy();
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
    return RosterConstraintConfigurationRepository.class;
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
      return "abd98d87cc752f98c750c67183bd7b61b733d9e6".equals(((InjectableBean) other).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 725452556;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to erased T is unchecked, so any throwable leaves unwrapped, whether checked or
    // not. The RuntimeException return type lets callers write throw, which ends the constructor
    // as far as the compiler is concerned.
    throw (T) t;
  }
}
