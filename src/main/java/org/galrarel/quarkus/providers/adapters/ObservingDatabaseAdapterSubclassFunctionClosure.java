/*
 * Adapts one intercepted call to a plain BiFunction. It casts the receiver to
 * ObservingDatabaseAdapter_Subclass, takes context parameter 0 as RepoMaintenanceParams, and
 * returns what repoMaintenance$$superforward gives back.
 */
package org.galrarel.quarkus.providers.adapters;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

import org.galrarel.versioned.persist.adapter.RepoMaintenanceParams;

public class ObservingDatabaseAdapterSubclassFunctionClosure
    implements BiFunction<Object, InvocationContext, Object> {

  public ObservingDatabaseAdapterSubclassFunctionClosure() {
  }

  @Override
  public Object apply(Object receiver, InvocationContext ctx) {
    ObservingDatabaseAdapter_Subclass rcv = ((ObservingDatabaseAdapter_Subclass) receiver);
    // Parameters are read by position, so a missing one throws ArrayIndexOutOfBoundsException and
    // a wrong type throws ClassCastException.
    RepoMaintenanceParams arg0 = ((RepoMaintenanceParams) (ctx.getParameters()[0]));
    return rcv.repoMaintenance$$superforward(arg0);
  }

}
