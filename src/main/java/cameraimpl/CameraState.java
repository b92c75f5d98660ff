/* State of an open camera (only passed along in this fragment). */
package cameraimpl;

public interface CameraState {}
