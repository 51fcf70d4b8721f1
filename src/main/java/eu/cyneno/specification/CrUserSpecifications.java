/*
 * Turns a map of attribute names to values into a JPA Specification for CrUser queries. Every
 * entry becomes an equality test, and all tests are joined with AND.
 */
package eu.cyneno.specification;

import eu.cyneno.model.CrUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.data.jpa.domain.Specification;

public class CrUserSpecifications {
    public static Specification<CrUser> searchSpecification(final Map<String, String> parametersMap) {

        return new Specification<CrUser>() {
            public Predicate toPredicate(Root<CrUser> root, CriteriaQuery<?> query, CriteriaBuilder cb) {

                Set<String> fields = parametersMap.keySet();
                List<Predicate> predicates = new ArrayList<Predicate>();
                for (String field : fields) {
                    // Each key must name a CrUser attribute, and the value is compared as a
                    // string.
                    predicates.add(cb.equal(root.get(field), parametersMap.get(field)));
                }
                // An empty map gives a conjunction of zero predicates, which is true, so every
                // user matches.
                return cb.and(predicates.toArray(new Predicate[0]));
            }
        };
    }
}
