// Stand-in for the MSA SDK's id supplier.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
