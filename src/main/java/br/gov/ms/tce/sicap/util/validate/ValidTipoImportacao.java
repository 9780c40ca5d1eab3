/*
 * Bean Validation constraint for fields, methods and parameters. TipoImportacaoValidator performs
 * the check; this annotation only binds the validator and carries the default message.
 */
package br.gov.ms.tce.sicap.util.validate;

import br.gov.ms.tce.sicap.util.validate.impl.TipoImportacaoValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The import type must be given and not 0, as TipoImportacaoValidator checks.
 */
@Documented
@Constraint(validatedBy = TipoImportacaoValidator.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidTipoImportacao {

    // Reported on failure unless the annotation sets another message; groups and payload are
    // members every Bean Validation constraint must declare.
    String message() default "Tipo de importação inválido";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
