/*
 * Delegates every call to the default answer of a GlobalConfiguration built anew for each
 * invocation, so the answer itself holds no configuration.
 */
package mock.answers;

import java.io.Serializable;

import org.mockito.internal.configuration.GlobalConfiguration;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class ReturnsDefaultsAnswer implements Answer, Serializable {

    private static final long serialVersionUID = 3585893470101750917L;

    @Override
    public Object answer(InvocationOnMock invocation) throws Throwable {
        return new GlobalConfiguration().getDefaultAnswer().answer(invocation);
    }

}
