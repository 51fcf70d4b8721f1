/*
 * Implements the user service on top of the generic JPA service. A typed user repository is shared
 * with the inherited generic methods, and a specification built from request parameters drives
 * paged search. Email lookups expect at most one row. Registration gives a new user the standard
 * role and marks it active before saving.
 */
package eu.cyneno.service;

import eu.cyneno.exception.DataCorruptionException;
import eu.cyneno.model.CrUser;
import eu.cyneno.model.Role;
import eu.cyneno.repository.CrUserRepository;
import eu.cyneno.repository.RoleRepository;
import eu.cyneno.specification.CrUserSpecifications;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CrUserServiceImpl extends GenericServiceImpl<CrUser, UUID> implements CrUserService{
    private static Log log = LogFactory.getLog(CrUserServiceImpl.class);
    private CrUserRepository crUserRepository;
    @Inject
    private RoleRepository roleRepository;
    
    /**
     * The same repository goes into the inherited generic field and the typed field, so the
     * inherited CRUD methods and the user-specific queries use one repository.
     */
    @Inject
    public void setCrUserRepository(CrUserRepository crUserRepository) {
            this.jpaRepository = crUserRepository;
            this.crUserRepository = crUserRepository;
    }

    @Override
    @Transactional
    public Page<CrUser> search(Map<String, String> searchParameters, Pageable pageable) {
        // Each map entry becomes an equality condition on the attribute of that name, and the
        // conditions are combined with AND.
        Specification<CrUser> searchSpecification = CrUserSpecifications.searchSpecification(searchParameters);
        return crUserRepository.findAll(searchSpecification, pageable);
    }

    @Override
    @Transactional(readOnly = true)
    public CrUser findByEmail(String email) throws DataCorruptionException {
        List<CrUser> crUsers = crUserRepository.findByEmail(email);
        // No match yields null, not an exception, so callers must check for null.
        if (crUsers.isEmpty()) {
            return null;
        } else if (crUsers.size()>1) {
            throw new DataCorruptionException("Invalid number of users found for email:" + email);
        }
        return crUsers.get(0);
    }

    @Override
    @Transactional
    public CrUser create(CrUser user) {
        //for registering users we assign the standard role
        Role userRole = roleRepository.findByTitle("USER");
        // A fresh set replaces any roles the caller put on the user, so after this the user holds
        // only the USER role.
        user.setRoles(new HashSet<Role>());
        user.getRoles().add(userRole);
        user.setIsActive(Boolean.TRUE);
        return crUserRepository.save(user);
    }

}
