/*
 * User persistence with full JPA operations and Specification filtering, published over REST,
 * adding an email lookup and a credential check limited to active users.
 */
package eu.cyneno.repository;

import eu.cyneno.model.CrUser;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource
public interface CrUserRepository extends JpaRepository<CrUser, UUID>, JpaSpecificationExecutor<CrUser> {

    /**
     * Returns a list, so an unknown email yields an empty list and duplicates yield several users.
     */
    public List<CrUser> findByEmail(String email);

    /**
     * Both email and password must equal the arguments and isActive must be true; returns null
     * when nothing matches.
     */
    @Query("from CrUser where email =:email and password = :password and isActive=true")
    CrUser login(@Param("email") String email, @Param("password") String password);

}
