/*
 * Bean Validation check for Integer fields marked with ValidTipoImportacao: any import type code
 * passes except null and zero, so the field must hold a nonzero code.
 */
package br.gov.ms.tce.sicap.util.validate.impl;

import br.gov.ms.tce.sicap.util.validate.ValidTipoImportacao;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class TipoImportacaoValidator implements ConstraintValidator<ValidTipoImportacao, Integer> {

    @Override
    public void initialize(ValidTipoImportacao constraintAnnotation) {
    }

    @Override
    public boolean isValid(Integer codTipoImportacao, ConstraintValidatorContext context) {
    	// Negative codes are accepted.
    	if (codTipoImportacao == null || codTipoImportacao.equals(0)) {
            return false;
        }
        return true;
    }

}
