/*
 * Bean Validation constraint for fields, methods and parameters. ExtensaoDocumentoValidator
 * performs the check; this type only binds the validator and supplies the default message.
 */
package br.gov.ms.tce.sicap.util.validate;

import br.gov.ms.tce.sicap.util.validate.impl.ExtensaoDocumentoValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The document MIME type must be one that ExtensaoDocumentoValidator accepts.
 */
@Documented
@Constraint(validatedBy = ExtensaoDocumentoValidator.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidExtensaoDocumento {

    // Used when the annotation is placed without a message of its own.
    String message() default "Extensão de documento inválida";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
