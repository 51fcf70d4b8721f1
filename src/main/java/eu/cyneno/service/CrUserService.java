/*
 * Declares user operations beyond the generic CRUD contract for UUID-keyed CrUser entities: a
 * filtered, paged search, a lookup by email that may report duplicate accounts, and registration.
 */
package eu.cyneno.service;

import eu.cyneno.exception.DataCorruptionException;
import eu.cyneno.model.CrUser;

import java.util.Map;
import java.util.UUID;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface CrUserService extends GenericService<CrUser, UUID>{
    
    public Page<CrUser> search (Map<String,String> searchParameters, Pageable pageable);
    public CrUser findByEmail(final String email) throws DataCorruptionException;
    public CrUser create(final CrUser user);
}
